/*
 * Does one of three things by mode: 0 scales a graphics layer by amount on both axes, 1 sets its
 * alpha to amount, and any other mode draws a gradient rectangle over the content.
 */
package app.epg

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope

class ScaleAlphaGradient(
    private val amount: Float,
    private val mode: Int,
) : Function1<Any, Any> {

    /**
     * target must match the mode's type, GraphicsLayerScope for 0 and 1 and CacheDrawScope
     * otherwise, or the cast throws.
     */
    override fun invoke(target: Any): Any {
        return when (mode) {
            0 -> {
                (target as GraphicsLayerScope).apply {
                    scaleX = amount
                    scaleY = amount
                }
                Unit
            }
            1 -> {
                (target as GraphicsLayerScope).alpha = amount
                Unit
            }
            else -> (target as CacheDrawScope).run {
                val height = size.height
                // Opaque at both edges, transparent between the fade bands.
                val fir = Color(0xFF101010)
                val sec = Color(0xFF101010).copy(alpha = 0f)
                val thir = Color(0xFF101010).copy(alpha = 0f)
                val fou = Color(0xFF101010)
                // amount is the height of each fade band in pixels: with a height of 400 and an
                // amount of 40, the stops fall at 0.1 and 0.9.
                val tlr = Brush.verticalGradient(
                    0.0f to fir,
                    amount / height to sec,
                    (1 - (amount / height)) to thir,
                    1.0f to fou,
                )

                onDrawWithContent {
                    drawContent()
                    drawRect(brush = tlr)
                }
            }
        }
    }
}
