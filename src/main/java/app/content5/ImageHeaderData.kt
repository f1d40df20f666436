/*
 * Holds a header image's type name, optional URL and published-media author data for UrlProvider.
 */
package app.content5

data class ImageHeaderData(
    val typename: String,
    override val url: String?,
    override val onImagePublishedMedia: AuthorHolder
) : UrlProvider {
    /**
     * The text reports the fields under the ImagePublishedMediaHeaderImage name.
     */
    override fun toString(): String =
        "ImagePublishedMediaHeaderImage(__typename=$typename, _url=$url, onImagePublishedMedia=$onImagePublishedMedia)"
}
