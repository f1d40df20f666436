/*
 * Video detail destination for a season's episodes, holding the season ID, a flag for showing the
 * seasons dropdown and ad campaign info; toString prints the ID through ContentId.describe.
 */
package app.destination

import app.content4.ContentId
import deeplink.campaign.DeeplinkAdCampaignInfo

internal data class VideoSeasonEpisodes2(
    val seasonId: String,
    val showSeasonsDropdown: Boolean,
    val deeplinkAdCampaignInfo: DeeplinkAdCampaignInfo,
) : VideoDetail {
    override fun toString(): String {
        return "VideoSeasonEpisodes(" +
            "seasonId=" + ContentId.describe(seasonId) +
            ", showSeasonsDropdown=" + showSeasonsDropdown +
            ", deeplinkAdCampaignInfo=" + deeplinkAdCampaignInfo +
            ")"
    }
}
