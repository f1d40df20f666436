package app.result

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Runs [action] in [scope] with each value handed to [launchWith]. A launch that fails does not
 * cancel the scope: its error goes to the flow that [state] holds as content.
 */
class ValueLauncher<T>(private val scope: CoroutineScope, private val action: suspend (T) -> Unit) {

    private val errors = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)

    val state = LaunchState(MutableStateFlow<Flow<Throwable>>(errors))

    fun launchWith(value: T) {
        scope.launch {
            try {
                action(value)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errors.emit(e)
            }
        }
    }
}

/** The launcher's state: [content] holds the flow of the launches' errors. */
class LaunchState(val content: StateFlow<Flow<Throwable>>)
