/*
 * Emits Loading, then runs a browser password change under the shared auth lock and emits its
 * result: success, AuthCancelled or an error.
 */
package app.auth.login

import action.UpdatePasswordAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import app.result.DataState
import app.result.Loading

class BrowserLoginSuspendLambda(private val handler: BrowserAuthManager) {

    suspend fun invoke(collector: FlowCollector<DataState<*>>) {
        collector.emit(Loading)
        // ServiceConfigSuspendLambda holds this same authMutex, so a password change and a sign-in
        // never run browser flows at once.
        handler.authMutex.withLock {
            collector.emit(
                handler.performAuthorization(UpdatePasswordAction, handler::completeAccountAction)
            )
        }
    }
}
