/*
 * Emits a resume signal on resumeChannel, which replays the signal to collectors that subscribe
 * later.
 */
package app.playback

import kotlinx.coroutines.CoroutineScope

class ResumeSignal(controller: PlaybackSessionController) : suspend (CoroutineScope) -> Unit {
    private val controller = controller

    override suspend fun invoke(scope: CoroutineScope) {
        controller.resumeChannel.emit(Unit)
    }
}
