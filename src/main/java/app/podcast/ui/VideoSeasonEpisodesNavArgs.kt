package app.podcast.ui

import app.tracking.UtmSource
import app.content4.ContentId

/**
 * Data-class equality covers all four properties, and the custom hashCode uses the same four, so
 * equal instances hash equally.
 */
data class VideoSeasonEpisodesNavArgs constructor(

    val seasonId: String?,
    val utmSource: String?,
    val campaignName: String?,
    val showSeasonsDropdown: Boolean?

) {
    // Hashes in the order seasonId, showSeasonsDropdown, utmSource, campaignName.
    override fun hashCode(): Int {
        var result = seasonId?.hashCode() ?: 0
        result = result * 31 + (showSeasonsDropdown?.hashCode() ?: 0)
        result = result * 31 + (utmSource?.hashCode() ?: 0)
        return result * 31 + (campaignName?.hashCode() ?: 0)
    }

    override fun toString() = buildString {
        append("VideoSeasonEpisodesNavArgs(seasonId=")
        // A null seasonId or utmSource prints as "null"; non-null values go through
        // ContentId.describe and UtmSource.describe instead of printing raw.
        append(seasonId?.let { ContentId.describe(it) } ?: "null")
        append(", showSeasonsDropdown=")
        append(showSeasonsDropdown)
        append(", utmSource=")
        append(utmSource?.let { UtmSource.describe(it) } ?: "null")
        append(", campaignName=")
        append(campaignName)
        append(")")
    }
}
