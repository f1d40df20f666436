package app.playback.timing

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.update

/**
 * Writes the time of each pause-to-resume span (the time in the background) into the shared
 * tracker state.
 */
class BackgroundTimeObserver(private val accumulator: TimeTrackerState) :
    DefaultLifecycleObserver {
    private var startTimeMillis: Long? = null

    /**
     * Marks the start for the next resume. A second pause without a resume moves the mark forward.
     */
    override fun onPause(owner: LifecycleOwner) {
        startTimeMillis = System.currentTimeMillis()
    }

    override fun onResume(owner: LifecycleOwner) {
        // Null means no pause has been seen yet, so nothing is written.
        startTimeMillis?.let { start ->
            // Stores the time since the last pause, replacing the previous value.
            accumulator.state.update { current ->
                val elapsedDuration =
                    System.currentTimeMillis().minus(start).milliseconds
                elapsedDuration
            }
        }
        startTimeMillis = 0
    }
}
