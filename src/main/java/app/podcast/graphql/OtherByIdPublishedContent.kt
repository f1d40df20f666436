/*
 * Fallback VideoPodcastByIdUnion for any other __typename. Its podcast fragment may be null,
 * unlike in VideoPodcastContentByIdFragment.
 */
package app.podcast.graphql

data class OtherByIdPublishedContent(
    val __typename: String,
    override val onVideoPodcastPublishedContent: VideoPodcastContentFragment?,
) : VideoPodcastByIdUnion {
    override fun toString(): String =
        "OtherById(__typename=${__typename}, onVideoPodcastPublishedContent=${onVideoPodcastPublishedContent})"
}
