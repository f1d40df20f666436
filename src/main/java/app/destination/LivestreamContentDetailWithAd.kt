/*
 * Livestream detail destination carrying deeplink ad campaign info; toString describes the id via
 * ContentId.describe and uses the label LivestreamContentDetail, same as the plain variant.
 */
package app.destination

import app.content4.ContentId
import deeplink.campaign.DeeplinkAdCampaignInfo

data class LivestreamContentDetailWithAd @JvmOverloads constructor(
    val contentId: String,
    val deeplinkAdCampaignInfo: DeeplinkAdCampaignInfo,
) : MarkerType
{
    override fun toString(): String = "LivestreamContentDetail(contentId=${ContentId.describe(contentId)}, deeplinkAdCampaignInfo=$deeplinkAdCampaignInfo)"
}
