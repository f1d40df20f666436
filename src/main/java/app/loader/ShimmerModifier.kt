/*
 * Draws a loading placeholder: a faint white wash with five overlapping circles in shadowColor
 * whose radii swing back and forth forever. Each circle pairs a remembered start radius with an
 * Animatable and a LaunchedEffect. The effect animates the circle toward a target using one shared
 * infiniteRepeatable spec. All sizes derive from radius through shineWidth and edgeSoftness.
 * drawBehind reads the Animatable values, so each animation frame redraws.
 */
package app.loader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import ui.ThemeDefaults.LocalAppColors
import app.util.ColorUtils
import kotlin.time.Duration

fun Modifier.shimmer(
    startColor: Duration,
    endColor: Duration,
    shadowColor: Color,
    radius: Float
): Modifier = composed {
    val density = LocalDensity.current
    // radius is read as dp; for example, radius 20 at density 2 gives shineWidth 40 px and
    // edgeSoftness 20 px.
    val shineWidth = with(density) { radius.dp.toPx() }
    val edgeSoftness = shineWidth / 2

    val solidColor = ColorUtils.withAlpha(0.02f, LocalAppColors.current.genericWhite)

    // startColor is the tween duration, endColor its delay
    val infiniteTransition = remember(startColor, endColor) {
        // Reverse mode makes each repeat run backwards, so radii move start to target and back
        // without jumping.
        infiniteRepeatable(
            animation = TweenSpec<Float>(
                durationMillis = startColor.inWholeMilliseconds.toInt(),
                delay = endColor.inWholeMilliseconds.toInt(),
                easing = CubicBezierEasing(0.2f, 0f, 0.8f, 1f)
            ),
            repeatMode = RepeatMode.Reverse
        )
    }

    // Places the trailing circle up and left of centre; with shineWidth 40 this offset is (-6,
    // -2).
    val stops = remember(shineWidth) {
        Offset(-shineWidth * 0.15f, shineWidth * -0.05f)
    }

    val offsetStop1 = remember(edgeSoftness) {
        edgeSoftness * 1.3f
    }

    val trailingAlpha = remember(edgeSoftness) {
        Animatable(offsetStop1)
    }

    // animateTo with an infinite spec never returns, so the effect keeps it running until its key
    // changes or the modifier leaves composition. With edgeSoftness 20 this radius swings between
    // 26 and 20.
    LaunchedEffect(offsetStop1) {
        trailingAlpha.animateTo(edgeSoftness, infiniteTransition)
    }

    val leadingOffset = remember(shineWidth) {
        Offset(shineWidth * 0.15f, shineWidth * 0.06f)
    }

    val leadingStop = remember(edgeSoftness) {
        edgeSoftness * 1.3f.toFloat()
    }

    val leadingAlpha = remember(edgeSoftness) {
        Animatable(leadingStop)
    }

    LaunchedEffect(leadingStop) {
        leadingAlpha.animateTo(edgeSoftness, infiniteTransition)
    }

    // This circle grows rather than shrinks, going from 10 to 20 for edgeSoftness 20.
    val highlightStop = remember(edgeSoftness) {
        edgeSoftness * 0.5f
    }

    val highlight = remember(edgeSoftness) {
        Animatable(highlightStop)
    }

    LaunchedEffect(highlightStop) {
        highlight.animateTo(edgeSoftness, infiniteTransition)
    }

    val topStop = remember(edgeSoftness) {
        edgeSoftness * 1.1f
    }

    val topAlpha = remember(edgeSoftness) {
        Animatable(topStop)
    }

    LaunchedEffect(topStop) {
        topAlpha.animateTo(edgeSoftness, infiniteTransition)
    }

    val baseAlpha = remember(edgeSoftness) {
        Animatable(edgeSoftness)
    }

    // The base circle also grows, from edgeSoftness to 1.2 times it, for example from 20 to 24.
    LaunchedEffect(edgeSoftness) {
        baseAlpha.animateTo(edgeSoftness * 1.2f, infiniteTransition)
    }

    // The wash is drawn first and each circle paints over the earlier ones; the last three share
    // the canvas centre.
    drawBehind {
        drawRect(solidColor)
        drawCircle(shadowColor, trailingAlpha.value, center + stops)
        drawCircle(shadowColor, leadingAlpha.value, center + leadingOffset)
        drawCircle(shadowColor, highlight.value)
        drawCircle(shadowColor, topAlpha.value)
        drawCircle(shadowColor, baseAlpha.value)
    }
}
