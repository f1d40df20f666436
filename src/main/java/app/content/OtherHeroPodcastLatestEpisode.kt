package app.content

/**
 * The variant for other type names; its icon is null when the content is missing.
 */
data class OtherHeroPodcastLatestEpisode(
    val __typename: String,
    val onAudioTeaserDetailPublishedContent: OnAudioTeaserDetailPublishedContent?
) : LabeledItem {
    override val icon: OnAudioTeaserDetailPublishedContent?
        get() = onAudioTeaserDetailPublishedContent

    override val label: String
        get() = __typename
}
