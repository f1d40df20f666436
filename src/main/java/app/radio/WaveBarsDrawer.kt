/*
 * Draws a row of rounded vertical bars aligned to the bottom of the draw area, each bar's height
 * following its own sine wave driven by one shared animation value.
 */
package app.radio

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.sin

class WaveBarsDrawer(
    val barCount: Int,
    val bars: List<Any?>,
    val phases: List<Double>,
    val barColor: Color,
    val animation: State<Number>
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // Bars are one width wide with half-width gaps, so n bars span n*1.5-0.5 widths; with 4
        // bars on a 110 px canvas the width is 20 and the last bar spans 90 to 110.
        val barWidth = drawScope.size.width / (barCount * 1.5f - 0.5f)

        // phases must have at least as many entries as bars, because phases[i] is read for every
        // bar.
        bars.forEachIndexed { i, _ ->
            // Create unique sine wave animation for each bar
            val barAnimationMultiplier = 2f
            val animationValue = animation.value.toFloat()
            val phaseOffset = phases[i] * Math.PI
            // Each unit of animation value adds 2π, one full wave cycle.
            val phase = (phaseOffset + animationValue * barAnimationMultiplier * Math.PI).toFloat()
            // Maps sin from -1..1 to 30%..100% of the canvas height.
            val barHeightMultiplier = (sin(phase) * 0.5f + 0.5f) * 0.7f + 0.3f
            val barHeight = drawScope.size.height * barHeightMultiplier

            // Draw the bar
            drawScope.drawRoundRect(
                color = barColor,
                topLeft = Offset(i * barWidth * 1.5f, drawScope.size.height - barHeight),
                size = Size(barWidth, barHeight),
                cornerRadius = CornerRadius(barWidth / 2)
            )
        }
    }
}
