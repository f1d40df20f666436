package surface

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The shape a screen's surface is drawn in (modifiers.surfaceBackground). */
class SurfaceState(val shape: Shape = RectangleShape)
