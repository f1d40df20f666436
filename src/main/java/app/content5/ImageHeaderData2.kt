/*
 * Holds a header image's type name, optional URL and published media, serving the URL through
 * UrlProvider2.
 */
package app.content5

data class ImageHeaderData2(
    val typename: String,
    override val url: String?,
    val onImagePublishedMedia: ImagePublishedMedia2
) : UrlProvider2 {
    override fun toString(): String =
        "ImagePublishedMediaHeaderImage2(__typename=$typename, _url=$url, onImagePublishedMedia=$onImagePublishedMedia)"
}
