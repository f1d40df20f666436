// Stand-in for the Sourcepoint CMP SDK (com.sourcepoint.cmplibrary.model.exposed.SPConsents): the
// user's consent per campaign. A campaign is present when the property runs it; [CampaignConsent.applies]
// tells whether its regulation applies to this user.
package com.sourcepoint.cmplibrary.model.exposed

data class SPConsents(val gdpr: SPCampaignConsent? = null, val usNat: SPCampaignConsent? = null)

data class SPCampaignConsent(val consent: CampaignConsent)

data class CampaignConsent(val applies: Boolean, val consentedToAll: Boolean, val rejectedAll: Boolean)
