package app.podcast4

import app.content4.ContentId
import app.tracking.UtmSource

data class AudioMelvaTraNavArgs(
    val podcastId: ContentId?,
    val utmSource: UtmSource?,
    val campaignName: String?,
) {
    /**
     * Null fields print as "null". The printed name is AudioMelvaTraScreenNavArgs, not the
     * class name.
     */
    override fun toString(): String {
        val podcastIdStr = podcastId?.toString() ?: "null"
        val utmSourceStr = utmSource?.toString() ?: "null"
        return "AudioMelvaTraScreenNavArgs(podcastId=$podcastIdStr, utmSource=$utmSourceStr, campaignName=$campaignName)"
    }
}
