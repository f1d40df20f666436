/*
 * Models an image whose url stays private and is exposed only through the ImageRef getUrl
 * override; toString omits the numeric suffix.
 */
package app.content.graphql

data class ImagePublishedMediaHeaderImage2(
    val __typename: String,
    private val _url: String?,
    val onImagePublishedMedia: OnImagePublishedMedia,
) : ImageRef {
    // Prints the model name without the numeric suffix.
    override fun toString(): String =
        "ImagePublishedMediaHeaderImage(__typename=${__typename}, _url=${_url}, onImagePublishedMedia=${onImagePublishedMedia})"

    override fun getUrl() = _url
}
