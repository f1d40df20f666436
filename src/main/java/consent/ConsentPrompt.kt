package consent

import androidx.fragment.app.FragmentActivity
import com.sourcepoint.cmplibrary.creation.delegate.ConsentLibDelegate
import za.co.ellevio.plus.functionality.consentmanager.ConsentManager

/**
 * Shows the consent message in an activity.
 */
class ConsentPrompt(val consentManager: ConsentManager) {

    /**
     * Creates the consent library for this activity and loads its message.
     */
    fun showConsentMessage(fragmentActivity: FragmentActivity) {
        consentManager.spConsentLib = ConsentLibDelegate { consentManager.configureConsentLib(this, fragmentActivity) }.value
        consentManager.spConsentLib.loadMessage()
    }
}
