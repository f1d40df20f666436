/*
 * Holds a header image's type name, optional URL and published media, serving the URL through
 * UrlProvider3.
 */
package app.content5

data class ImageHeaderData3(
    val typename: String,
    override val url: String?,
    val onImagePublishedMedia: ImagePublishedMedia3
) : UrlProvider3 {
    override fun toString(): String =
        "ImagePublishedMediaHeaderImage3(__typename=$typename, _url=$url, onImagePublishedMedia=$onImagePublishedMedia)"
}
