package app.auth.refresh


import app.auth5.Outcome
import app.result.DataState
import app.result.Loading
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one Loading, the same value observeAuthState sends before any result.
 */
private suspend fun FlowCollector<DataState<Outcome>>.AuthEventEmitter() {
    emit(Loading)
}
