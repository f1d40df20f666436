/*
 * Handles a play tap when playback is not running by reading the lifecycle state once. For IDLE or
 * ENDED, an AudioStreamType stream emits on the view model's events, which restarts its progress
 * flow, while other audio is replayed. PLAYING also emits, and any other state does nothing.
 */
package app.player3

import app.playback.state.AudioStreamType
import app.playback.state.LifecycleState
import app.playback.state.StreamType
import kotlinx.coroutines.flow.first

class PlayerStateUpdater(private val controller: PlayerViewModel, private val streamType: StreamType.Audio) {
    suspend operator fun invoke() {
        val state = controller.playbackRepository().first()
        when (state) {
            LifecycleState.IDLE, LifecycleState.ENDED -> {
                when (streamType) {
                    is AudioStreamType -> controller.events.emit(Unit)
                    else -> controller.volumeSource.repository.player.replay()
                }
            }
            LifecycleState.PLAYING -> controller.events.emit(Unit)
            else -> {}
        }
    }
}
