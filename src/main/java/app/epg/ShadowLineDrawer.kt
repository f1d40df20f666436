/*
 * Paints a gradient halo and a solid accent dot, both centred at the top-right corner offset by
 * centerOffset.
 */
package app.epg

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class ShadowLineDrawer(
    private val brush: Brush,
    private val strokeWidthDp: Float,
    private val topOffsetDp: Float,
    private val centerOffset: Offset,
    private val accentColor: Color,
) : Function1<DrawScope, Unit> {

    override fun invoke(scope: DrawScope) {
        // The dot's radius is half the stroke width and the halo adds topOffsetDp to it, so a
        // stroke of 10 and an offset of 6 give radii of 5 and 11.
        val radius = strokeWidthDp / 2

        // Gradient halo around the top-right corner, then the solid dot on top.
        scope.drawCircle(
            brush = brush,
            radius = topOffsetDp + radius,
            center = Offset(scope.size.width, 0f) + centerOffset,
        )

        scope.drawCircle(
            color = accentColor,
            radius = radius,
            center = Offset(scope.size.width, 0f) + centerOffset,
        )
    }
}
