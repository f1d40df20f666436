/*
 * Drives collapseAnim toward zero on an endless one-second linear loop that restarts each cycle.
 */
package app.loader

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

suspend fun collapseAnimation(state: LoaderState) {
    // Restart mode jumps back to the starting value every second instead of reversing. The call
    // suspends until its coroutine is cancelled.
    state.collapseAnim.animateTo(
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween<Float>(
                durationMillis = 1000,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        )
    )
}
