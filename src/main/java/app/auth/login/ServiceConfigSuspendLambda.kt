package app.auth.login

import action.OpenIdAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import app.result.DataState
import app.result.Loading

class ServiceConfigSuspendLambda(private val handler: BrowserAuthManager) {

    suspend fun invoke(collector: FlowCollector<DataState<*>>) {
        // Emitted before waiting on the shared lock, so the collector gets it even while another
        // authorization holds the lock.
        collector.emit(Loading)
        handler.authMutex.withLock {
            // OpenIdAction adds the openid and email scopes; the code exchange handles the response
            // while the lock is still held.
            collector.emit(
                handler.performAuthorization(OpenIdAction, handler::exchangeAuthorizationCode)
            )
        }
    }
}
