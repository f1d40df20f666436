/*
 * Holds the nullable content id, utm source and campaign name that are passed to the livestream
 * detail screen.
 */
package app.livestream

import deeplink.campaign.CampaignSource
import app.content4.ContentId

data class LivestreamDetailArgs(
    val contentId: String?,
    val utmSource: String?,
    val campaignName: String?
) {
    /**
     * A non-null content id or utm source is rendered through its describe helper, and a null one
     * as the text null; campaignName is printed as it is.
     */
    override fun toString(): String {
        val contentIdValue = if (contentId == null) {
            "null"
        } else {
            ContentId.describe(contentId)
        }

        val utmSourceValue = if (utmSource == null) {
            "null"
        } else {
            CampaignSource.describe(utmSource)
        }

        return "LivestreamDetailScreenNavArgs(contentId=${contentIdValue}, utmSource=${utmSourceValue}, campaignName=${campaignName})"
    }
}
