/*
 * Holds a header image's type name, optional URL and published media, serving the URL through
 * UrlProvider5.
 */
package app.content5

data class ImageHeaderData5(
    val typename: String,
    override val url: String?,
    val onImagePublishedMedia: ImagePublishedMedia5
) : UrlProvider5 {
    override fun toString(): String =
        "ImagePublishedMediaHeaderImage5(__typename=$typename, _url=$url, onImagePublishedMedia=$onImagePublishedMedia)"
}
