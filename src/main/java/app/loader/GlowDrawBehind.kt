/*
 * Paints the glow behind content on each draw: two gradient circles, each offset from the canvas
 * centre, then three solid circles. Every radius is taken from an animatable's current value at
 * draw time. The brushes are built by GlowDrawWithCache for the same offsets.
 */
package app.loader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class GlowDrawBehind(
    private val brushA: Brush,
    private val progressA: Animatable<Float, AnimationVector1D>,
    private val offsetA: Offset,
    private val brushB: Brush,
    private val progressB: Animatable<Float, AnimationVector1D>,
    private val offsetB: Offset,
    private val baseColor: Color,
    private val alphaA: Animatable<Float, AnimationVector1D>,
    private val alphaB: Animatable<Float, AnimationVector1D>,
    private val alphaC: Animatable<Float, AnimationVector1D>
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // The progress value is used directly as a pixel radius, centred at the canvas centre
        // shifted by offsetA.
        val radiusA = progressA.value
        val centerA = drawScope.center + offsetA
        drawScope.drawCircle(brush = brushA, radius = radiusA, center = centerA)
        val radiusB = progressB.value
        val centerB = drawScope.center + offsetB
        drawScope.drawCircle(brush = brushB, radius = radiusB, center = centerB)
        // The three solid circles are centred with no offset. They are drawn after the gradients,
        // so they cover them where they overlap. This first one uses only 1% of baseColor's alpha.
        drawScope.drawCircle(
            color = baseColor.copy(alpha = 0.01f),
            radius = alphaA.value
        )
        // This circle and the next use baseColor at full opacity, with radii taken from alphaB and
        // alphaC.
        drawScope.drawCircle(
            color = baseColor,
            radius = alphaB.value
        )
        drawScope.drawCircle(
            color = baseColor,
            radius = alphaC.value
        )
    }
}
