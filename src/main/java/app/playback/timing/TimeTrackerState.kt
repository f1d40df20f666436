package app.playback.timing

import kotlin.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Shared tracker state: BackgroundTimeObserver writes the length of the last pause-to-resume span
 * into it, and the data sources that refresh on return to the foreground read it.
 */
class TimeTrackerState {
    val state = MutableStateFlow(Duration.ZERO)
}
