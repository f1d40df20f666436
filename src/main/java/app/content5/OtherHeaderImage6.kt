/*
 * Header image for any other typename. Unlike ImageHeaderImage, its blur hash wrapper can be null,
 * so callers must check it before reading the hash.
 */
package app.content5

data class OtherHeaderImage6(
    val typename: String,
    override val url: String?,
    override val imagePublishedMedia: ImageBlurHash?
) : ImageHeaderImageSource {
    override fun toString(): String =
        "OtherHeaderImage(__typename=$typename, _url=$url, onImagePublishedMedia=$imagePublishedMedia)"
}
