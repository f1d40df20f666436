/*
 * Destination for a video content detail; toString renders the id through ContentId.describe
 * instead of raw.
 */
package app.destination

import app.content4.ContentId

data class VideoContentDetail @JvmOverloads constructor(val contentId: String) : DetailDestination
{
    override fun toString(): String = "VideoContentDetail(contentId=${ContentId.describe(contentId)})"
}
