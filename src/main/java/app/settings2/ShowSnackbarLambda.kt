package app.settings2

import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Shows [message] and passes the result to the latest callback held in [state].
 */
class ShowSnackbarLambda(
    @JvmField val holder: SnackbarHostHolder,
    @JvmField val message: String,
    @JvmField val state: State<*>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // The callback is read before the snackbar is shown, so a callback swapped in while the
        // snackbar is displayed is not the one called.
        val resultCallback = state.value as (SnackbarResult) -> Unit

        val result = holder.snackbarHostState.showSnackbar(message)

        resultCallback.invoke(result)
    }
}
