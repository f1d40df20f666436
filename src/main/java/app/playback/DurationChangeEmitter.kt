/*
 * Requests a seek by emitting a PlayerDuration on the controller's stopChannel. Negative input is
 * clamped first, so -2s becomes zero.
 */
package app.playback

import app.playback.state.PlayerDuration
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope

class DurationChangeEmitter(
    duration: Duration,
    controller: PlaybackSessionController
) : suspend (CoroutineScope) -> Unit {
    private val duration = duration
    private val controller = controller

    override suspend fun invoke(scope: CoroutineScope) {
        val playerDuration = PlayerDuration(
            position = duration.coerceAtLeast(Duration.ZERO)
        )

        // stopChannel keeps no replay, so the event is dropped if nothing is collecting it.
        controller.stopChannel.emit(
            playerDuration
        )
    }
}
