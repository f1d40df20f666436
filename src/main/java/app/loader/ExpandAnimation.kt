/*
 * Grows expandAnim toward 2.5 times the state's baseSize on an endless one-second linear loop.
 */
package app.loader

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

suspend fun expandAnimation(state: LoaderState) {
    // The target scales with baseSize, so 40 gives 100. The call below suspends until cancelled.
    val maxScale = state.baseSize * 2.5f
    state.expandAnim.animateTo(
        targetValue = maxScale,
        animationSpec = infiniteRepeatable(
            animation = tween<Float>(
                durationMillis = 1000,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        )
    )
}
