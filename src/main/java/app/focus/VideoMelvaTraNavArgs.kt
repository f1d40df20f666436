/*
 * Navigation arguments holding an optional podcast id and two optional strings; toString passes
 * utmSource through A_2.Y when it is present and prints null otherwise.
 */
package app.focus

import androidx.mediarouter.app.A_2
import app.content4.ContentId

data class VideoMelvaTraNavArgs(
    val podcastId: ContentId?,
    val utmSource: String?,
    val campaignName: String?
) {

    override fun toString(): String =
        "VideoMelvaTraNavArgs(podcastId=$podcastId, utmSource=" +
            (if (utmSource != null) A_2.Y(utmSource) else "null") +
            ", campaignName=$campaignName)"
}
