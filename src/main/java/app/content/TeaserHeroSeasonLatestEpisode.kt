/*
 * Latest-episode entry whose teaser content is non-null, so getContent never returns null; it
 * shares NamedEntry with HeroSeasonLatestEpisode.
 */
package app.content

data class TeaserHeroSeasonLatestEpisode(
    val typename: String,
    @get:JvmName("title") val title: String?,
    @get:JvmName("content") val content: VideoTeaserContent,
) : NamedEntry {
    override fun toString() =
        "VideoTeaserDetailPublishedContentHeroSeasonLatestEpisode(__typename=$typename, _url=$title, onVideoTeaserDetailPublishedContent=$content)"
    /**
     * JvmName renames the property getters to title() and content(), so they don't clash with
     * these overrides; toString labels title as _url.
     */
    override fun getTitle() = title
    override fun getContent() = content
}
