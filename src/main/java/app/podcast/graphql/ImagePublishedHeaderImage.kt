/*
 * HeaderImage variant for ImagePublishedMedia, where the blur-hash fragment is required, unlike
 * OtherHeaderImage.
 */
package app.podcast.graphql

data class ImagePublishedHeaderImage(
    val __typename: String,
    override val _url: String?,
    override val onImagePublishedMedia: OnImagePublishedMedia,
) : HeaderImage {
    override fun toString(): String =
        "ImagePublishedMediaHeaderImage(__typename=${__typename}, _url=${_url}, onImagePublishedMedia=${onImagePublishedMedia})"
}
