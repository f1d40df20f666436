package app.settings2

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The effect of SnackbarHostHolder.showSnackbar: shows the snackbar in [scope], the composition's
 * scope, so that leaving the effect does not cancel a snackbar on screen.
 */
class LaunchSnackbarLambda(
    @JvmField val scope: CoroutineScope,
    @JvmField val holder: SnackbarHostHolder,
    @JvmField val message: String,
    @JvmField val state: State<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        scope.launch(block = ShowSnackbarLambda(holder, message, state))
    }
}
