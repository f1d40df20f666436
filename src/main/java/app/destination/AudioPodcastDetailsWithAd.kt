/*
 * Audio podcast destination carrying deeplink ad campaign info; toString describes the id via
 * ContentId.describe and uses the label AudioPodcastDetails, same as the plain variant.
 */
package app.destination

import app.content4.ContentId
import deeplink.campaign.DeeplinkAdCampaignInfo

data class AudioPodcastDetailsWithAd @JvmOverloads constructor(
    val podcastId: String,
    val deeplinkAdCampaignInfo: DeeplinkAdCampaignInfo,
) : MarkerType
{
    override fun toString(): String = "AudioPodcastDetails(podcastId=${ContentId.describe(podcastId)}, deeplinkAdCampaignInfo=$deeplinkAdCampaignInfo)"
}
