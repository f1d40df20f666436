/*
 * Holds a deeplink ad's campaign source and name; either may be null.
 */
package deeplink.campaign

data class DeeplinkAdCampaignInfo(
    val source: CampaignSource?,
    val campaignName: String?
)
