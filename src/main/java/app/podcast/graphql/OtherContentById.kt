/*
 * Fallback ContentByIdUnion for other typenames, where the podcast content may be null, unlike in
 * VideoPodcastContentById.
 */
package app.podcast.graphql

data class OtherContentById(
    val __typename: String,
    override val onVideoPodcastPublishedContent: VideoPodcastContentUnion?,
) : ContentByIdUnion {
    override fun toString(): String =
        "OtherById(__typename=${__typename}, onVideoPodcastPublishedContent=${onVideoPodcastPublishedContent})"
}
