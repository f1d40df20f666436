/*
 * Draws one rounded bar as a canvas draw lambda. The bar sits on the bottom edge, its width is the
 * fixed spacing, and its height is read from dotSizeState on every draw.
 */
package app.loader

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class DotCanvasDrawer(
    private val color: Color,
    private val spacing: Dp,
    private val dotSizeState: State<Dp>
) : (DrawScope) -> Unit {
    // Draws a rounded bar standing on the bottom edge of the canvas
    override fun invoke(canvas: DrawScope) = with(canvas) {
        val h = size
        // This holds the full canvas height, so it marks the bottom edge rather than the middle.
        val centerY = h.height

        // The top is the bottom edge minus the bar height, so a 100px canvas with a 20px bar
        // starts at y=80 and the bar reaches the bottom.
        val startX = Offset(
            0f,
            centerY - dotSizeState.value.toPx()
        )

        // Width comes from spacing and height from the state value, both converted to pixels with
        // the canvas density.
        val endX = Size(
            spacing.toPx(),
            dotSizeState.value.toPx()
        )

        // The corners use a fixed 2dp radius on both axes.
        val dotSize = CornerRadius(
            2.dp.toPx(),
            2.dp.toPx()
        )

        drawRoundRect(
            color = color,
            topLeft = startX,
            size = endX,
            cornerRadius = dotSize
        )
    }
}
