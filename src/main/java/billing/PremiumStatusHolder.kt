package billing

import app.purchases.PurchasesRepository

/**
 * Hands the purchases repository to the settings screen.
 */
class PremiumStatusHolder(val repository: PurchasesRepository)
