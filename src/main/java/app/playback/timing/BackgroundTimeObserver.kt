package app.playback.timing

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.update

/**
 * Writes the time of each resume-to-pause span into the shared tracker state.
 */
class BackgroundTimeObserver(private val accumulator: TimeTrackerState) :
    DefaultLifecycleObserver {
    private var startTimeMillis: Long? = null

    /**
     * Marks the start for the next pause. A second resume without a pause moves the mark forward.
     */
    override fun onResume(owner: LifecycleOwner) {
        startTimeMillis = System.currentTimeMillis()
    }

    override fun onPause(owner: LifecycleOwner) {
        // Null means no resume has been seen yet, so nothing is written.
        startTimeMillis?.let { start ->
            // Stores the time since the last resume, replacing the previous value.
            accumulator.state.update { current ->
                val elapsedDuration =
                    System.currentTimeMillis().minus(start).milliseconds
                elapsedDuration
            }
        }
        startTimeMillis = 0
    }
}
