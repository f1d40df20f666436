/*
 * Same ImageLinks mapping as OtherRelatedPodcast, _name for getUrl and _id for getAltText, but
 * here the video podcast content is required.
 */
package app.content.graphql

data class VideoPodcastPublishedContentRelatedPodcast(
    val __typename: String,
    val _id: String,
    val _name: String?,
    val onVideoPodcastPublishedContent: OnVideoPodcastPublishedContent
): ImageLinks {
    override fun getUrl() = _name
    override fun getAltText() = _id
}
