/*
 * Emits PlayerStop on the controller's stopChannel and suspends until current collectors receive
 * it. The scope is unused.
 */
package app.playback

import app.playback.state.PlayerStop
import kotlinx.coroutines.CoroutineScope

class StateEmitter(controller: PlaybackSessionController) : suspend (CoroutineScope) -> Unit {
    private val controller = controller

    override suspend fun invoke(scope: CoroutineScope) {
        controller.stopChannel.emit(PlayerStop)
    }
}
