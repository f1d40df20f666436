/*
 * Handles raw player events by updating two shared AdLoadedState holders. The variant fixed at
 * construction decides whether each event is cast to Duration or to PlayerStatus.
 */
package playback

import kotlin.jvm.functions.Function1
import player.PlayerStatus
import state.AdLoadedState
import time.Duration

class PlayerStateListener(private val isActive: AdLoadedState<Boolean>, private val lastEvent: AdLoadedState<Any?>, private val variant: Int) : Function1<Any, Any?> {
    override fun invoke(rawEvent: Any) {
        when (variant) {
            // Variant 0 stores a duration; any other variant follows the player's playing status.
            0 -> {
                // A rawEvent of any other type throws ClassCastException here.
                val duration = rawEvent as Duration
                isActive.value = true
                lastEvent.value = duration
            }
            else -> {
                val status = rawEvent as PlayerStatus

                // Writes only on a change. For example, when isActive is false and the status is
                // playing, isActive becomes true and lastEvent becomes false; a repeated playing
                // status does nothing.
                if (isActive.value != status.isPlaying) {
                    isActive.value = status.isPlaying
                    if (isActive.value) {
                        lastEvent.value = false
                    }
                }
            }
        }
    }
}
