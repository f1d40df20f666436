package app.purchases

import app.billing.BillingManager
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Premium status from the purchases the billing connection reports: premium only with a purchase
 * in the PURCHASED state.
 */
class PurchasesRepository(billingManager: BillingManager) {
    val isPremium: Flow<Boolean> = billingManager.purchaseUpdates.map { purchases ->
        purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
    }
}
