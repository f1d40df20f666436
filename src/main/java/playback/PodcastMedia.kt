/*
 * Describes a podcast episode to play, with the shared PlayableMedia fields plus the episode's
 * content reference and its podcast id.
 */
package playback

import app.content4.BrightcoveMediaId
import app.content4.ContentReference
import app.content4.ImageSource
import app.content4.PodcastId
import app.content4.ContentId
import time.Duration

data class PodcastMedia(
    override val brightcoveMediaId: BrightcoveMediaId,
    override val isPremiumContent: Boolean,
    override val image: ImageSource,
    override val title: String,
    override val overline: String?,
    override val totalDurationFromCms: Duration,
    val episodeContentReference: ContentReference,
    val podcastId: PodcastId,
) : PlayableMedia {
    /**
     * Always true, the same as for AudioMedia.
     */
    override val isAudio: Boolean
        get() = true

    /**
     * Uses the same "Audio" prefix as AudioMedia; the episodeContentReference and podcastId fields
     * set it apart.
     */
    override fun toString(): String =
        "Audio(brightcoveMediaId=$brightcoveMediaId, isPremiumContent=$isPremiumContent, image=$image, title=$title, overline=$overline, totalDurationFromCms=$totalDurationFromCms, episodeContentReference=$episodeContentReference, podcastId=$podcastId)"
}
