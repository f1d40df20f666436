/*
 * Holds a header image's type name, optional URL and published media, serving the URL through
 * UrlProvider4.
 */
package app.content5

data class ImageHeaderData4(
    val typename: String,
    override val url: String?,
    val onImagePublishedMedia: ImagePublishedMedia4
) : UrlProvider4 {
    override fun toString(): String =
        "ImagePublishedMediaHeaderImage4(__typename=$typename, _url=$url, onImagePublishedMedia=$onImagePublishedMedia)"
}
