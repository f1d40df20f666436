/*
 * Pairs a video preview with its latest episode, and toString labels it Video.
 */
package app.preview

data class VideoHeroContent(val preview: VideoPreview, val latestEpisode: SeasonLatestEpisode) {
    override fun toString(): String = "Video(preview=$preview, latestEpisode=$latestEpisode)"
}
