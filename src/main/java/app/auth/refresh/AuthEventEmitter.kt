package app.auth.refresh


import app.result.DataState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one ErrorState, the same value observeAuthState sends before any result.
 */
private suspend fun FlowCollector<DataState<ClientNotification>>.AuthEventEmitter() {
    emit(ErrorState)
}
