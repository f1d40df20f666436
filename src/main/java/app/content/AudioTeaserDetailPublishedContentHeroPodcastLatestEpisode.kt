/*
 * LabeledItem variant whose audio teaser content is always present, unlike
 * OtherHeroPodcastLatestEpisode, where it may be null.
 */
package app.content

data class AudioTeaserDetailPublishedContentHeroPodcastLatestEpisode(
    val __typename: String,
    val onAudioTeaserDetailPublishedContent: OnAudioTeaserDetailPublishedContent
) : LabeledItem {
    /**
     * The label is the raw GraphQL __typename string.
     */
    override fun getLabel(): String = __typename

    override fun getIcon(): OnAudioTeaserDetailPublishedContent = onAudioTeaserDetailPublishedContent
}
