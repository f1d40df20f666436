/*
 * Implements the consent library's callbacks against DelegateHost. The library's view is shown
 * when it is ready and removed when it is finished, errors are logged under ConsentLogging.TAG,
 * and a ready consent becomes a ConsentState in the host's state flow. All other callbacks do
 * nothing, and onAction returns the action unchanged.
 */
package consent

import android.util.Log
import android.view.View
import com.sourcepoint.cmplibrary.NativeMessageController
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.core.nativemessage.MessageStructure
import com.sourcepoint.cmplibrary.model.ConsentAction
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import consenttype.ConsentState
import consenttype.ConsentType
import kotlinx.coroutines.flow.update
import org.json.JSONObject

/**
 * The consent library's callbacks: shows and removes its views through [delegate] and records
 * which regulation the user's consent was given under and whether it was granted.
 */
class ConsentClient(private val delegate: DelegateHost) : SpClient {

	override fun onUIReady(view: View) {
        delegate.spConsentLib.showView(view)
	}

	override fun onUIFinished(view: View) {
        delegate.spConsentLib.removeView(view)
	}

	override fun onSpFinished(sPConsents: SPConsents) {
	}

    override fun onNoIntentActivitiesFound(url: String) {
    }

	override fun onNativeMessageReady(
		message: MessageStructure,
		messageController: NativeMessageController
	) {
	}

	override fun onMessageReady(message: JSONObject) {
	}

	override fun onError(error: Throwable) {
        Log.e(ConsentLogging.TAG, error.message, error)
	}

	override fun onConsentReady(consent: SPConsents) {
        // GDPR is checked first, so it wins when both campaigns apply. When neither applies, the
        // state is left as it was.
        val consentType: ConsentType? =
            if (consent.gdpr?.consent?.applies == true) {
                ConsentType.GDPR
            } else if (consent.usNat?.consent?.applies == true) {
                ConsentType.USNAT
            } else {
                null
            }
        if (consentType != null) {
            val campaign = if (consentType == ConsentType.GDPR) consent.gdpr else consent.usNat
            // granted is true only when the chosen campaign reports consentedToAll, and null
            // counts as false.
            delegate.state.update { ConsentState(consentType, campaign?.consent?.consentedToAll == true) }
        }
	}

	override fun onAction(view: View, consentAction: ConsentAction): ConsentAction = consentAction
}
