package launcher

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Runs one task in [scope] at a time: the block's result, when it is a flow, is collected to its
 * end; [status] tells whether the task is running.
 */
class ScopedLauncher(private val scope: CoroutineScope, private val block: (Unit) -> Any?) {
    val status = Status()

    class Status {
        internal val running = MutableStateFlow(false)
        val isRunning: StateFlow<Boolean> get() = running
    }

    fun launchDefault() {
        if (!status.running.compareAndSet(false, true)) return
        scope.launch {
            try {
                (block(Unit) as? Flow<*>)?.collect {}
            } finally {
                status.running.value = false
            }
        }
    }
}

/** A launcher of [block] in the view model's scope. */
fun ViewModel.scopedLauncher(block: (Unit) -> Any?): ScopedLauncher = ScopedLauncher(viewModelScope, block)
