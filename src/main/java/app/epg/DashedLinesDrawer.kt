/*
 * Draws the content, then overlays right-aligned, round-capped horizontal lines, one per row, each
 * as long as the shared list's entry for that row.
 */
package app.epg

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

class DashedLinesDrawer(
    private val horizontalInsetDp: Float,
    private val verticalStepDp: Float,
    private val lineColor: Color,
    private val stepSizeDp: Float,
    private val lineOffsets: MutableState<List<Float>>,
) : Function1<ContentDrawScope, Unit> {

    override fun invoke(scope: ContentDrawScope) {
        scope.apply {
            drawContent()

            val height = size.height
            val width = size.width

            val horizontalInset = horizontalInsetDp.dp.toPx()
            val step = verticalStepDp.dp.toPx()

            val startX = horizontalInset
            val endX = width
            // The first row's centre is (thickness + inset) / 2 pixels, so a 4px thickness and a
            // 24px inset give y = 14.
            var y = (step + startX) / 2

            var index = 0
            // stepSizeDp must round to at least one pixel, or y never grows and the loop never
            // ends.
            while (y < height) {
                // Lines without a stored length span the whole width.
                val offset = lineOffsets.value.getOrElse(index) { width }

                // Lines grow leftward from the right edge, so a length of 30 on a 300px width
                // spans x 270 to 300.
                drawLine(
                    color = lineColor,
                    start = Offset(endX - offset, y),
                    end = Offset(endX, y),
                    strokeWidth = step,
                    cap = StrokeCap.Round,
                )

                y += stepSizeDp.dp.roundToPx()
                index++
            }
        }
    }
}
