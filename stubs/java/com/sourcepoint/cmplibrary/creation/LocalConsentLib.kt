// Part of the stand-in for the Sourcepoint CMP SDK: the consent library SpCmpBuilder builds. There is
// no Sourcepoint server here, so the message is a plain local view (a text and "Accept all" /
// "Reject all" buttons), and the user's choice is kept in the app's shared preferences per property
// and campaign, as the SDK keeps it on the device. Which campaign's regulation applies to the user
// (the server decides it from the user's location) is the setting `sourcepoint.campaign` (GDPR or
// USNAT), else the first campaign of the config. Callbacks run on the main thread.
package com.sourcepoint.cmplibrary.creation

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.ActionType
import com.sourcepoint.cmplibrary.model.ConsentAction
import com.sourcepoint.cmplibrary.model.exposed.CampaignConsent
import com.sourcepoint.cmplibrary.model.exposed.SPCampaignConsent
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import com.sourcepoint.cmplibrary.model.exposed.SpConfig

internal class LocalConsentLib(
    private val activity: Activity,
    private val config: SpConfig,
    private val client: SpClient,
) : SpConsentLib {
    private val main = Handler(Looper.getMainLooper())
    private val prefs = activity.applicationContext
        .getSharedPreferences("sp_consent_${config.accountId}_${config.propertyId}", Context.MODE_PRIVATE)

    /** The campaign whose regulation applies to this user, or null when the config runs none. */
    private val applying: CampaignType?
        get() {
            val wanted = System.getProperty(CAMPAIGN_SETTING)?.let { name -> CampaignType.values().firstOrNull { it.name.equals(name, true) } }
            return if (wanted != null && wanted in config.campaigns) wanted else config.campaigns.firstOrNull()
        }

    override fun loadMessage() {
        main.post {
            val campaign = applying
            if (campaign == null) {
                client.onError(IllegalStateException("The config of ${config.propertyName} runs no campaign"))
                return@post
            }
            // A stored choice is applied without showing the message again.
            if (stored(campaign) != null) {
                deliver()
            } else {
                show(campaign, "We value your privacy", "${config.propertyName} asks for your consent (${campaign.name}).")
            }
        }
    }

    override fun loadPrivacyManager(pmId: String, campaignType: CampaignType) {
        main.post {
            if (campaignType !in config.campaigns) {
                client.onError(IllegalArgumentException("${config.propertyName} runs no ${campaignType.name} campaign"))
            } else {
                show(campaignType, "Privacy settings", "Privacy manager $pmId (${campaignType.name}).", dismissable = true)
            }
        }
    }

    override fun showView(view: View) {
        if (view.parent == null) {
            activity.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    override fun removeView(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    private fun show(campaign: CampaignType, title: String, text: String, dismissable: Boolean = false) {
        if (activity.isFinishing || activity.isDestroyed) {
            client.onError(IllegalStateException("The activity is gone"))
            return
        }
        val view = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(Color.WHITE)
            isClickable = true
        }
        view.addView(TextView(activity).apply { this.text = title; textSize = 20f })
        view.addView(TextView(activity).apply { this.text = text })
        // Back closes the privacy manager and keeps the stored choice; the first message waits for an answer.
        val back = if (!dismissable) null else (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback { remove(); client.onUIFinished(view) }
        for (type in ActionType.values()) {
            view.addView(Button(activity).apply {
                this.text = if (type == ActionType.ACCEPT_ALL) "Accept all" else "Reject all"
                setOnClickListener { back?.remove(); choose(view, ConsentAction(campaign, type)) }
            })
        }
        client.onUIReady(view)
    }

    private fun choose(view: View, action: ConsentAction) {
        val applied = client.onAction(view, action)
        prefs.edit().putString(applied.campaignType.name, applied.actionType.name).apply()
        client.onUIFinished(view)
        deliver()
    }

    private fun stored(campaign: CampaignType): ActionType? =
        prefs.getString(campaign.name, null)?.let { ActionType.valueOf(it) }

    private fun deliver() {
        val applies = applying
        fun consentOf(campaign: CampaignType): SPCampaignConsent? {
            if (campaign !in config.campaigns) return null
            val choice = stored(campaign)
            return SPCampaignConsent(CampaignConsent(campaign == applies, choice == ActionType.ACCEPT_ALL, choice == ActionType.REJECT_ALL))
        }
        val consents = SPConsents(consentOf(CampaignType.GDPR), consentOf(CampaignType.USNAT))
        client.onConsentReady(consents)
        client.onSpFinished(consents)
    }

    companion object {
        const val CAMPAIGN_SETTING = "sourcepoint.campaign"
    }
}
