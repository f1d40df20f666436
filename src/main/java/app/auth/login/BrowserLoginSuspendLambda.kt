package app.auth.login

import action.UpdatePasswordAction
import callbacks.FlowConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import app.result.Loading
import state.LoadState

class BrowserLoginSuspendLambda(private val handler: BrowserAuthManager) {

    suspend fun invoke(collector: FlowCollector<LoadState>) {
        // Emitted before waiting on the shared lock, so the collector gets it even while another
        // authorization holds the lock.
        collector.emit(Loading)
        // The manager's mutex keeps this flow from opening a browser login while another one is
        // still running.
        handler.authMutex.withLock {
            collector.emit(
                handler.performAuthorization(UpdatePasswordAction, FlowConfig(3, null, 4))
            )
        }
    }
}
