/*
 * Audio content detail destination carrying deeplink ad campaign info; toString describes the id
 * via ContentId.describe and uses the label AudioContentDetail, same as the plain variant.
 */
package app.destination

import app.content4.ContentId
import deeplink.campaign.DeeplinkAdCampaignInfo

data class AudioContentDetailWithAd @JvmOverloads constructor(
    val contentId: String,
    val deeplinkAdCampaignInfo: DeeplinkAdCampaignInfo,
) : MarkerType
{
    override fun toString(): String = "AudioContentDetail(contentId=${ContentId.describe(contentId)}, deeplinkAdCampaignInfo=$deeplinkAdCampaignInfo)"
}
