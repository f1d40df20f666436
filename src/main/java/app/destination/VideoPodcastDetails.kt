/*
 * Destination for video podcast details; toString renders the podcast id through
 * ContentId.describe instead of raw.
 */
package app.destination

import app.content4.ContentId

data class VideoPodcastDetails @JvmOverloads constructor(val podcastId: String) : DetailDestination
{
    override fun toString(): String = "VideoPodcastDetails(podcastId=${ContentId.describe(podcastId)})"
}
