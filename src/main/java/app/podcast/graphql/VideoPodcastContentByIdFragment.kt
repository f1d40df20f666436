/*
 * VideoPodcastByIdUnion member for the video podcast case, where the VideoPodcastContentFragment
 * payload is required, not optional.
 */
package app.podcast.graphql

data class VideoPodcastContentByIdFragment(
    val __typename: String,
    override val onVideoPodcastPublishedContent: VideoPodcastContentFragment,
) : VideoPodcastByIdUnion {
    override fun toString(): String =
        "VideoPodcastPublishedContentById(__typename=${__typename}, onVideoPodcastPublishedContent=${onVideoPodcastPublishedContent})"
}
