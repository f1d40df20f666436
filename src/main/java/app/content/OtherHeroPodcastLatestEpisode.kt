/*
 * Fallback LabeledItem for other typenames, where the audio teaser content may be null.
 */
package app.content

data class OtherHeroPodcastLatestEpisode(
    val __typename: String,
    val onAudioTeaserDetailPublishedContent: OnAudioTeaserDetailPublishedContent?
) : LabeledItem {
    /**
     * Returns null when this episode carries no audio teaser content.
     */
    override fun getIcon(): OnAudioTeaserDetailPublishedContent? = onAudioTeaserDetailPublishedContent

    override fun getLabel(): String = __typename
}
