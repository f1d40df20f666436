/*
 * Owns the Play Billing client and turns its callbacks into a reconnect loop. Setup results and
 * disconnects arrive on non-suspending library callbacks. Each one is handed to a small handler
 * launched in the manager's scope, and that handler emits a ConnectionState into setupEvents.
 * PurchaseRetryCollector takes those states one at a time: it resets the retry counter on
 * Connected, and otherwise waits and calls startConnection again. Purchase updates are only
 * logged, by response code.
 */
package app.billing

import android.util.Log
import app.di2.ActivityTrackerHolder
import app.billing.state.ConnectionState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import za.co.ellevio.plus.App

class BillingManager(
    context: App,
    ioDispatcher: CoroutineDispatcher,
    defaultDispatcher: CoroutineDispatcher?,
    activeActivityProvider: ActivityTrackerHolder,
) : PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * Uses a SupervisorJob, so one failing handler coroutine does not cancel the scope, the
     * setupEvents collector or later handlers.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + ioDispatcher)

    val purchaseUpdates: StateFlow<List<Purchase>> = MutableStateFlow(emptyList<Purchase>()).asStateFlow()

    /**
     * Registers this manager as the purchases listener. The same object is passed to
     * startConnection as the state listener, so both sets of callbacks land here.
     */
    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /**
     * Keeps the last state in a replay slot. A state emitted before the collector started in init
     * is therefore still delivered to it and not dropped.
     */
    val setupEvents: MutableSharedFlow<ConnectionState> = MutableSharedFlow(replay = 1)

    /**
     * Counts consecutive failed or lost connections. PurchaseRetryCollector increments it to size
     * the wait and sets it back to zero on Connected. It is read and written from coroutines on
     * the IO dispatcher.
     */
    val retryCount: AtomicInteger = AtomicInteger(0)

    init {
        // Attached before the first connection attempt. States are handled one after another, so a
        // retry delay also holds back handling of the next state.
        setupEvents.onEach(PurchaseRetryCollector(this)).launchIn(scope)
        // The first connection; PurchaseRetryCollector reconnects after a failure or a loss.
        billingClient.startConnection(this)
    }

    /**
     * The callback cannot suspend, so the emit into setupEvents runs in a coroutine through
     * BillingSetupResultHandler.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        scope.launch(block = BillingSetupResultHandler(billingResult, this))
    }

    /**
     * Same as setup: the Disconnected emission runs in a coroutine, and the reconnect itself
     * happens later in PurchaseRetryCollector.
     */
    override fun onBillingServiceDisconnected() {
        scope.launch(block = BillingEventCollector(this))
    }

    /**
     * Only logs. The response code picks the message, and codes without a branch get only the
     * first generic log line.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        val responseCode: Int = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(
            BILLING_TAG,
            "Billing result: " + debugMessage + " (code " + responseCode + ")",
        )

        when (responseCode) {
            // On success only the number of purchases is logged. A null list is reported
            // separately and not treated as an error.
            0 -> {
                if (list != null) {
                    Log.d(BILLING_TAG, "processPurchases: " + list.size + " purchase(s)")
                } else {
                    Log.i(BILLING_TAG, "Received null list of purchases")
                }
            }

            7 -> {
                Log.i(
                    BILLING_TAG,
                    "onPurchasesUpdated: The user already owns this item",
                )
            }

            1 -> {
                Log.i(
                    BILLING_TAG,
                    "onPurchasesUpdated: User canceled the purchase",
                )
            }

            5 -> {
                Log.e(
                    BILLING_TAG,
                    "onPurchasesUpdated: Developer error means that Google Play " +
                            "does not recognize the configuration. If you are just getting started, " +
                            "make sure you have configured the application correctly in the " +
                            "Google Play Console. The product ID must match and the APK you " +
                            "are using must be signed with release keys.",
                )
            }

            else -> {}
        }
    }
}
