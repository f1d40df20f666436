/*
 * Latest-episode entry exposed through NamedEntry. Its content is nullable, unlike in
 * TeaserHeroSeasonLatestEpisode, so getContent may return null.
 */
package app.content

data class HeroSeasonLatestEpisode(
    val typename: String,
    @get:JvmName("title") val title: String?,
    @get:JvmName("content") val content: VideoTeaserContent?,
)  : NamedEntry {
    /**
     * The title is printed under the label _url, the field the query selects for this entry.
     */
    override fun toString() =
        "OtherHeroSeasonLatestEpisode(__typename=$typename, _url=$title, onVideoTeaserDetailPublishedContent=$content)"
    /**
     * These overrides can coexist with the properties because JvmName renames the property getters
     * to title() and content().
     */
    override fun getTitle() = title
    override fun getContent() = content
}
