/*
 * Requests a player reset by emitting PlayerReset on the controller's stopChannel. The scope
 * argument is unused.
 */
package app.playback

import app.playback.state.PlayerReset
import kotlinx.coroutines.CoroutineScope

class ResetSignal(
    controller: PlaybackSessionController
) : suspend (CoroutineScope) -> Unit {
    private val controller = controller

    override suspend fun invoke(scope: CoroutineScope) {
        controller.stopChannel.emit(PlayerReset)
    }
}
