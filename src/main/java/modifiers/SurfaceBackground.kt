package modifiers

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import surface.SurfaceState

/** Draws the screen's surface: its colour at the given elevation, in the state's shape. */
fun Modifier.surfaceBackground(state: SurfaceState, color: Color, elevation: Dp): Modifier =
    shadow(elevation, state.shape).background(color, state.shape)
