/*
 * ContentByIdUnion member for the video podcast case. Here the podcast content is required, while
 * OtherContentById allows null.
 */
package app.podcast.graphql

data class VideoPodcastContentById(
    val __typename: String,
    override val onVideoPodcastPublishedContent: VideoPodcastContentUnion,
) : ContentByIdUnion {
    override fun toString(): String =
        "VideoPodcastPublishedContentById(__typename=${__typename}, onVideoPodcastPublishedContent=${onVideoPodcastPublishedContent})"
}
