/*
 * Header image for HeaderImageSource1. Unlike ImageHeaderImage, its image media field does not
 * override an interface member and cannot be null.
 */
package app.content5

data class ImageHeaderImageAlt(
    val typename: String,
    override val url: String?,
    val imagePublishedMedia: ImagePublishedMedia
) : HeaderImageSource1 {
    override fun toString(): String =
        "ImagePublishedMediaHeaderImage1(__typename=$typename, _url=$url, onImagePublishedMedia=$imagePublishedMedia)"
}
