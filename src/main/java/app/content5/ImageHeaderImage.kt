/*
 * Header image variant whose blur hash wrapper is always present, although the URL and the hash
 * string inside it may be null.
 */
package app.content5

data class ImageHeaderImage(
    val typename: String,
    override val url: String?,
    override val imagePublishedMedia: ImageBlurHash
) : ImageHeaderImageSource {
    override fun toString(): String =
        "ImagePublishedMediaHeaderImage(__typename=$typename, _url=$url, onImagePublishedMedia=$imagePublishedMedia)"
}
