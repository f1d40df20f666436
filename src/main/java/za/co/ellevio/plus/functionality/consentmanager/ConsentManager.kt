package za.co.ellevio.plus.functionality.consentmanager

import androidx.fragment.app.FragmentActivity
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.creation.SpCmpBuilder
import com.sourcepoint.cmplibrary.creation.SpConfigDataBuilder
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.exposed.SpConfig
import consent.ConsentClient
import consent.DelegateHost
import consent.PropertyConfig
import consenttype.ConsentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * Owns the Sourcepoint consent library and the consent state it reports.
 */
class ConsentManager(config: PropertyConfig) : DelegateHost {

    /** Built for the activity that shows the consent message; see ConsentPrompt. */
    override lateinit var spConsentLib: SpConsentLib

    /** Null until the library reports the user's consent. */
    override val state: MutableStateFlow<ConsentState?> = MutableStateFlow(null)

    /** True while the user has consented to all (analytics follow it); false before an answer or after a rejection. */
    val consentStatusFlow: Flow<Boolean> = state.map { it?.granted == true }

    val spConfig: SpConfig = SpConfigDataBuilder().apply {
        accountId = config.accountId
        propertyId = config.propertyId
        propertyName = "ExampleApp-Android"
        // Adds both the GDPR and the USNAT campaign to the builder.
        +CampaignType.GDPR
        +CampaignType.USNAT
    }.build()

    fun configureConsentLib(builder: SpCmpBuilder, activity: FragmentActivity) {
        // spConfig is read from the same handler that backs spClient.
        builder.spClient = ConsentClient(this)
        builder.activity = activity
        builder.spConfig = spConfig
    }

    /**
     * Opens the privacy manager of the campaign the user consented under; does nothing before a
     * consent is known or the library is built.
     */
    suspend fun showPrivacyManager() {
        val request = state.value
        if (request != null && ::spConsentLib.isInitialized) {
            val campaign = request.consentType
            val privacyManagerId = when (campaign.ordinal) {
                0 -> "GDPR_PRIVACY_MANAGER_ID"
                1 -> "USNAT_PRIVACY_MANAGER_ID"
                else -> throw NoWhenBranchMatchedException()
            }
            val campaignType = when (campaign.ordinal) {
                0 -> CampaignType.GDPR
                1 -> CampaignType.USNAT
                else -> throw NoWhenBranchMatchedException()
            }
            spConsentLib.loadPrivacyManager(privacyManagerId, campaignType)
        }
    }
}
