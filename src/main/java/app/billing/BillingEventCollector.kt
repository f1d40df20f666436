/*
 * Runs when the billing connection drops and emits Disconnected into the manager's setup events,
 * which PurchaseRetryCollector answers with a delayed reconnect.
 */
package app.billing

import app.billing.state.ConnectionState
import kotlinx.coroutines.CoroutineScope

class BillingEventCollector(
    private val billingManager: BillingManager,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        billingManager.setupEvents.emit(ConnectionState.Disconnected)
    }
}
