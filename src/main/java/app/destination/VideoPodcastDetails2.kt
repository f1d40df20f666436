/*
 * Video detail destination holding a podcast ID and ad campaign info; toString prints the ID only
 * through ContentId.describe and labels itself VideoPodcastDetails.
 */
package app.destination

import app.content4.ContentId
import deeplink.campaign.DeeplinkAdCampaignInfo

internal data class VideoPodcastDetails2(
    val podcastId: String,
    val deeplinkAdCampaignInfo: DeeplinkAdCampaignInfo,
) : VideoDetail {
    override fun toString(): String {
        return "VideoPodcastDetails(" +
            "podcastId=" + ContentId.describe(podcastId) +
            ", deeplinkAdCampaignInfo=" + deeplinkAdCampaignInfo +
            ")"
    }
}
