/*
 * Turns the outcome of a billing setup attempt into a ConnectionState on the manager's setup
 * events. Code 0 gives Connected. Any other code is logged with its debug message and gives
 * SetupFailed, which the retry collector handles the same way as a disconnect.
 */
package app.billing

import android.util.Log
import app.billing.state.ConnectionState
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CoroutineScope

class BillingSetupResultHandler(
    private val billingResult: BillingResult,
    private val billingManager: BillingManager,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val responseCode = billingResult.responseCode
        if (responseCode == 0) {
            billingManager.setupEvents.emit(ConnectionState.Connected)
        } else {
            Log.e(
                BILLING_TAG,
                "Billing setup failed: ${billingResult.debugMessage} (code $responseCode)",
            )
            billingManager.setupEvents.emit(ConnectionState.SetupFailed)
        }
    }
}
