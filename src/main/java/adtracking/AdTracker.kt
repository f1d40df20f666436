package adtracking

import kotlinx.coroutines.flow.Flow
import za.co.ellevio.plus.functionality.consentmanager.ConsentManager

/**
 * The consent status the ads follow once the Mobile Ads SDK is initialised.
 */
class AdTracker(private val consentManager: ConsentManager) {
    operator fun invoke(): Flow<Boolean> = consentManager.consentStatusFlow
}
