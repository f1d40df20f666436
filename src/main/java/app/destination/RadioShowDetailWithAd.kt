/*
 * Radio show destination carrying deeplink ad campaign info; toString describes the id via
 * ContentId.describe and uses the label RadioShowDetail, same as the plain variant.
 */
package app.destination

import app.content4.ContentId
import deeplink.campaign.DeeplinkAdCampaignInfo

data class RadioShowDetailWithAd @JvmOverloads constructor(
    val radioShowId: String,
    val deeplinkAdCampaignInfo: DeeplinkAdCampaignInfo,
) : MarkerType
{
    override fun toString(): String = "RadioShowDetail(radioShowId=${ContentId.describe(radioShowId)}, deeplinkAdCampaignInfo=$deeplinkAdCampaignInfo)"
}
