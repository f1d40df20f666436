/*
 * News detail destination carrying deeplink ad campaign info; toString describes the id via
 * ContentId.describe and uses the label NewsDetails, same as the plain variant.
 */
package app.destination

import app.content4.ContentId
import deeplink.campaign.DeeplinkAdCampaignInfo

data class NewsDetailsWithAd @JvmOverloads constructor(
    val newsId: String,
    val deeplinkAdCampaignInfo: DeeplinkAdCampaignInfo,
) : MarkerType
{
    override fun toString(): String = "NewsDetails(newsId=${ContentId.describe(newsId)}, deeplinkAdCampaignInfo=$deeplinkAdCampaignInfo)"
}
