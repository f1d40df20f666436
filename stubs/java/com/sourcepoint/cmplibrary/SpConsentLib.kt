// Stand-in for the Sourcepoint CMP SDK (com.sourcepoint.cmplibrary.SpConsentLib): loads the consent
// message or the privacy manager and shows/removes their views. Only the members the app calls.
package com.sourcepoint.cmplibrary

import android.view.View
import com.sourcepoint.cmplibrary.exception.CampaignType

interface SpConsentLib {
    fun loadMessage()

    fun loadPrivacyManager(pmId: String, campaignType: CampaignType)

    fun showView(view: View)

    fun removeView(view: View)
}
