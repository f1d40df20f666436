/*
 * Builds a radial gradient centred at the top-right corner shifted by centerOffset, and registers
 * ShadowLineDrawer to paint with it behind the content.
 */
package app.epg

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class ShadowGradientDrawer(
    private val primaryColor: Color,
    private val centerOffset: Offset,
    private val sizeDp: Float,
    private val paddingDp: Float,
) : Function1<CacheDrawScope, DrawResult> {

    override fun invoke(scope: CacheDrawScope): DrawResult {
        // Alpha falls from 0.3 at the centre to 0.01 at the radius.
        val gradientColors = listOf(
            primaryColor.copy(alpha = 0.3f),
            primaryColor.copy(alpha = 0.01f)
        )
        val plr = scope.size.width
        val center = Offset(plr, 0f) + centerOffset
        // The radius matches the halo that ShadowLineDrawer draws, so the gradient spans exactly
        // that circle.
        val brush = Brush.radialGradient(
            gradientColors,
            center = center,
            radius = (sizeDp / 2) + paddingDp,
        )

        return scope.onDrawBehind(
            ShadowLineDrawer(
                brush,
                sizeDp,
                paddingDp,
                centerOffset,
                primaryColor
            )
        )
    }
}
