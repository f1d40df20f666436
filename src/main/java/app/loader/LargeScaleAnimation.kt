/*
 * Animates anim toward 1.85 times currentValue using the caller's repeating spec; for example, 10
 * becomes 18.5.
 */
package app.loader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteRepeatableSpec

suspend fun largeScaleAnimation(
    anim: Animatable<Float, AnimationVector1D>,
    currentValue: Float,
    animationSpec: InfiniteRepeatableSpec<Float>
) {
    // The infinite repeatable spec never completes, so this suspends until its coroutine is
    // cancelled.
    anim.animateTo(
        targetValue = currentValue * 1.85f,
        animationSpec = animationSpec
    )
}
