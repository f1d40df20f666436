/*
 * Destination for audio podcast details; toString renders the podcast id through
 * ContentId.describe instead of raw.
 */
package app.destination

import app.content4.ContentId

data class AudioPodcastDetails @JvmOverloads constructor(val podcastId: String) : DetailDestination
{
    override fun toString(): String = "AudioPodcastDetails(podcastId=${ContentId.describe(podcastId)})"
}
