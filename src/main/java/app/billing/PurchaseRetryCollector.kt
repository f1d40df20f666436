/*
 * Decides what each connection state leads to. Connected clears the failure count and stops there.
 * Disconnected and SetupFailed wait, then start a new connection on the same client with the
 * manager as listener.
 */
package app.billing

import app.billing.state.ConnectionState
import kotlin.time.toDuration
import kotlinx.coroutines.delay

class PurchaseRetryCollector(
    private val billingManager: BillingManager,
) : suspend (ConnectionState) -> Unit {

    override suspend fun invoke(connectionState: ConnectionState) {
        when (connectionState) {
            ConnectionState.Connected -> {
                billingManager.retryCount.set(0)
                return
            }

            ConnectionState.Disconnected, ConnectionState.SetupFailed -> {
                // The wait grows with every consecutive failed attempt.
                val delayFor = (billingManager.retryCount.incrementAndGet() + 1).toDuration(RETRY_DELAY_UNIT)
                delay(delayFor)
            }
        }
        billingManager.billingClient.startConnection(billingManager)
    }
}
