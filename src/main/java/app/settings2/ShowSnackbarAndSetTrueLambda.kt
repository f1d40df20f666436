package app.settings2

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/**
 * Shows [label] in a snackbar, then marks the holder as visible.
 */
class ShowSnackbarAndSetTrueLambda(
    @JvmField val hostState: SnackbarHostState,
    @JvmField val label: String,
    @JvmField val holder: SettingsStateHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // showSnackbar suspends until the snackbar is dismissed, so visibility turns true only
        // afterwards. A cancelled coroutine never sets it.
        hostState.showSnackbar(label)
        holder.visibleState.value = true
    }
}
