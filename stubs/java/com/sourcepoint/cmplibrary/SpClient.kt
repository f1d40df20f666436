// Stand-in for the Sourcepoint CMP SDK (com.sourcepoint.cmplibrary.SpClient), which the registry does
// not serve: the callbacks through which the consent library talks to the app. Written from the app's
// implementation of it.
package com.sourcepoint.cmplibrary

import android.view.View
import com.sourcepoint.cmplibrary.core.nativemessage.MessageStructure
import com.sourcepoint.cmplibrary.model.ConsentAction
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import org.json.JSONObject

interface SpClient {
    /** A message view is ready; the app shows it with [SpConsentLib.showView]. */
    fun onUIReady(view: View)

    /** The user is done with the message view; the app removes it with [SpConsentLib.removeView]. */
    fun onUIFinished(view: View)

    fun onSpFinished(sPConsents: SPConsents)

    fun onNoIntentActivitiesFound(url: String)

    fun onNativeMessageReady(message: MessageStructure, messageController: NativeMessageController)

    fun onMessageReady(message: JSONObject)

    fun onError(error: Throwable)

    /** The user's consent, after a choice or from the stored one. */
    fun onConsentReady(consent: SPConsents)

    /** Each choice passes through here first; the action returned is the one applied. */
    fun onAction(view: View, consentAction: ConsentAction): ConsentAction
}
