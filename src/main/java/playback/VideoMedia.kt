/*
 * Describes a video item to play, with only the fields shared through PlayableMedia.
 */
package playback

import app.content4.BrightcoveMediaId
import app.content4.ImageSource
import time.Duration

/**
 * Because this is not an AudioMedia, LanvoLiaViewModelProvider keys its view model by
 * brightcoveMediaId.
 */
data class VideoMedia(
    override val brightcoveMediaId: BrightcoveMediaId,
    override val isPremiumContent: Boolean,
    override val image: ImageSource,
    override val title: String,
    override val overline: String?,
    override val totalDurationFromCms: Duration,
) : PlayableMedia {
    /**
     * Unlike AudioMedia and PodcastMedia, this returns false.
     */
    override val isAudio: Boolean
        get() = false

    override fun toString(): String =
        "Video(brightcoveMediaId=$brightcoveMediaId, isPremiumContent=$isPremiumContent, image=$image, title=$title, overline=$overline, totalDurationFromCms=$totalDurationFromCms)"
}
