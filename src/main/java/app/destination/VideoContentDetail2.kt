/*
 * Video detail destination holding a content ID and ad campaign info; toString prints the ID only
 * through ContentId.describe and labels itself VideoContentDetail.
 */
package app.destination

import app.content4.ContentId
import deeplink.campaign.DeeplinkAdCampaignInfo

internal data class VideoContentDetail2(
    val contentId: String,
    val deeplinkAdCampaignInfo: DeeplinkAdCampaignInfo,
) : VideoDetail {
    override fun toString(): String {
        return "VideoContentDetail(" +
            "contentId=" + ContentId.describe(contentId) +
            ", deeplinkAdCampaignInfo=" + deeplinkAdCampaignInfo +
            ")"
    }
}
