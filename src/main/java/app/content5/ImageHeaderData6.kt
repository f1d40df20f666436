/*
 * Holds a header image's type name, optional URL and published media, serving the URL through
 * UrlProvider6.
 */
package app.content5

data class ImageHeaderData6(
    val typename: String,
    override val url: String?,
    val onImagePublishedMedia: ImagePublishedMedia6
) : UrlProvider6 {
    override fun toString(): String =
        "ImagePublishedMediaHeaderImage(__typename=$typename, _url=$url, onImagePublishedMedia=$onImagePublishedMedia)"
}
