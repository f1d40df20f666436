package app.lanvolia

import playback.PlayableMedia
import app.playback.state.LifecycleState
import kotlin.time.Duration

data class PrimeLanvoLiaScreenState(
    val type: PlayableMedia,
    val mediaState: LifecycleState,
    val currentPosition: Duration,
    val totalDuration: Duration,
    val showGeoBlockingError: Boolean,
) {
    // Share of the total duration already played, or null while the total duration is unknown.
    val progress: Float? = totalDuration.inWholeMilliseconds.takeIf { it > 0 }?.let {
        // Not clamped: 30_000 ms played of 120_000 ms gives 0.25.
        currentPosition.inWholeMilliseconds.toFloat() / it
    }
}
