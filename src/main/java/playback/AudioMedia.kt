/*
 * Describes an audio item to play. Besides the shared PlayableMedia fields, it carries a section
 * id plus the content reference and relative path it was opened from.
 */
package playback

import app.content4.BrightcoveMediaId
import app.content4.BrightcoveSectionId
import app.content4.ContentReference
import app.content4.ImageSource
import app.content4.RelativePathUrl
import app.content4.MediaUrl
import time.Duration

/**
 * LanvoLiaViewModelProvider keys an AudioMedia's view model by brightcoveSectionId, not by the
 * media id.
 */
data class AudioMedia(
    override val brightcoveMediaId: BrightcoveMediaId,
    override val isPremiumContent: Boolean,
    override val image: ImageSource,
    override val title: String,
    override val overline: String?,
    override val totalDurationFromCms: Duration,
    val brightcoveSectionId: BrightcoveSectionId,
    val originContentReference: ContentReference,
    val originRelativePathUrl: RelativePathUrl,
) : PlayableMedia {
    /**
     * Fixed to true, so isAudio alone does not tell AudioMedia apart from PodcastMedia.
     */
    override val isAudio: Boolean
        get() = true

    /**
     * Prints with the prefix "Audio", which PodcastMedia also uses; only the field names tell the
     * two apart in the output.
     */
    override fun toString(): String =
        "Audio(brightcoveMediaId=$brightcoveMediaId, isPremiumContent=$isPremiumContent, image=$image, title=$title, overline=$overline, totalDurationFromCms=$totalDurationFromCms, brightcoveSectionId=$brightcoveSectionId, originContentReference=$originContentReference, originRelativePathUrl=$originRelativePathUrl)"
}
