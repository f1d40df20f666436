/*
 * Builds the glow's two radial gradients inside a draw-with-cache block and returns a draw-behind
 * step that paints them. Each gradient is centred on the canvas centre shifted by its offset and
 * sized by its progress animatable's current value. The brushes and the same animatables go to
 * GlowDrawBehind, which reads the values again on each draw. Reading the progress values here lets
 * their changes rebuild the cache.
 */
package app.loader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class GlowDrawWithCache(
    private val baseColor: Color,
    private val progressA: Animatable<Float, AnimationVector1D>,
    private val offsetA: Offset,
    private val progressB: Animatable<Float, AnimationVector1D>,
    private val offsetB: Offset,
    private val highlightColor: Color,
    private val alphaA: Animatable<Float, AnimationVector1D>,
    private val alphaB: Animatable<Float, AnimationVector1D>,
    private val alphaC: Animatable<Float, AnimationVector1D>
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(p1: CacheDrawScope): DrawResult {
        // Gradient A fades from 80% alpha at the centre, to 35% at 0.6 of the radius, to
        // transparent at the edge.
        val listA = Pair(
            0.0f,
            baseColor.copy(alpha = 0.8f)
        )
        val listB = Pair(
            0.6f,
            baseColor.copy(alpha = 0.35f)
        )
        val listC = Pair(
            1.0f,
            Color.Transparent
        )
        val gradientA = Brush.radialGradient(
            listA, listB, listC,
            center = p1.size.center + offsetA,
            radius = progressA.value
        )

        val listD = Pair(
            0.0f,
            baseColor.copy(alpha = 0.8f)
        )
        // Gradient B places its middle stop at 0.65 instead of 0.6, so its semi-opaque band
        // reaches slightly further out than A's.
        val listE = Pair(
            0.65f,
            baseColor.copy(alpha = 0.35f)
        )
        val listF = Pair(
            1.0f,
            Color.Transparent
        )

        val gradientB = Brush.radialGradient(
            listD, listE, listF,
            center = p1.size.center + offsetB,
            radius = progressB.value
        )

        // highlightColor is passed as GlowDrawBehind's baseColor, so the solid circles use
        // highlightColor while both gradients use baseColor.
        return p1.onDrawBehind(
            GlowDrawBehind(
                brushA = gradientA,
                progressA = progressA,
                offsetA = offsetA,
                brushB = gradientB,
                progressB = progressB,
                offsetB = offsetB,
                baseColor = highlightColor,
                alphaA = alphaA,
                alphaB = alphaB,
                alphaC = alphaC
            )
        )
    }
}
