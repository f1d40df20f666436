package app.content

/**
 * content is non-null here, so it can be read without a null check.
 */
data class TeaserHeroSeasonLatestEpisode(
    val typename: String,
    override val title: String?,
    override val content: VideoTeaserContent,
) : NamedEntry {
    override fun toString() =
        "VideoTeaserDetailPublishedContentHeroSeasonLatestEpisode(__typename=$typename, _url=$title, onVideoTeaserDetailPublishedContent=$content)"
}
