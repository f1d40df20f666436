package app.content

/**
 * Unlike TeaserHeroSeasonLatestEpisode, content may be null here, so check it before use.
 */
data class HeroSeasonLatestEpisode(
    val typename: String,
    override val title: String?,
    override val content: VideoTeaserContent?,
)  : NamedEntry {
    override fun toString() =
        "OtherHeroSeasonLatestEpisode(__typename=$typename, _url=$title, onVideoTeaserDetailPublishedContent=$content)"
}
