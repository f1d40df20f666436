/*
 * Metadata for a podcast episode, reading its texts and image from an optional episode.
 */
package app.audio.content

import app.content4.BrightcoveMediaId
import app.content4.EmptyImage
import app.content4.ImageSource
import app.playback.state.PodcastEpisodeState
import app.podcast.model.Episode
import kotlin.time.Duration

internal data class ForPodcastEpisode(
    override val audioStreamType: PodcastEpisodeState,
    override val mediaId: BrightcoveMediaId,
    override val totalDuration: Duration,
    val episode: Episode?
) : ContentMetadata {
    override val overline: String? = episode?.overline
    /**
     * The headline is the episode's title; a null episode gives null texts and EmptyImage.
     */
    override val headline: String? = episode?.title
    override val image: ImageSource = episode?.imageSrc ?: EmptyImage
}
