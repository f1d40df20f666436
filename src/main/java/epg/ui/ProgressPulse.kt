package epg.ui

import X.X_2
import androidx.compose.runtime.MutableState
import X.a0_2
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.delay

// Reports the current value of `progressSource` to `onProgress`, then sets `visibleState` to true
// for 500 ms and back to false.
class ProgressPulse(
    private val onProgress: (Float) -> Unit,
    private val progressSource: a0_2,
    private val visibleState: X_2<Boolean>,
) {
    /**
     * If cancelled during the delay, visibleState stays true because the reset line is never
     * reached.
     */
    suspend fun pulse() {
        onProgress(progressSource.floatValue)
        visibleState.value = true
        delay(500L)
        visibleState.value = false
    }
}
