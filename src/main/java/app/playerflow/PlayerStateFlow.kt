package app.playerflow

import app.playback.state.LifecycleState
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Sends the lifecycle of [player] (its current one first, then each change) until the collector
 * stops, when the listener is removed again.
 */
class PlayerStateFlow(
    private val player: ExoPlayer,
) : suspend (ProducerScope<LifecycleState>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<LifecycleState>) {
        val listener = object : Player.Listener {
            override fun onEvents(player: Player, events: Player.Events) {
                scope.trySend(lifecycleOf(player))
            }
        }
        scope.trySend(lifecycleOf(player))
        player.addListener(listener)
        scope.awaitClose { player.removeListener(listener) }
    }

    private fun lifecycleOf(player: Player): LifecycleState = when (player.playbackState) {
        // Loading to play: BUFFERING; loading while paused is PAUSED.
        Player.STATE_BUFFERING -> if (player.playWhenReady) LifecycleState.BUFFERING else LifecycleState.PAUSED
        // Ready but not playing (paused by the listener, or held back by the system): PAUSED.
        Player.STATE_READY -> if (player.isPlaying) LifecycleState.STARTED else LifecycleState.PAUSED
        // Played to its end, the item stands prepared to play again: STARTED to PREPARED is what
        // continuous playback (PodcastCacheManager) follows to the next episode.
        Player.STATE_ENDED -> LifecycleState.PREPARED
        else -> LifecycleState.IDLE
    }
}
