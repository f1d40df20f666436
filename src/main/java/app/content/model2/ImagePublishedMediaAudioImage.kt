/*
 * Wraps an image entry for TeaserLink: href() gives the _url string and image() the non-null image
 * media fragment.
 */
package app.content.model2

data class ImagePublishedMediaAudioImage(
    val __typename: String,
    val _url: String?,
    val onImagePublishedMedia: ImagePublishedMedia
) : TeaserLink{
    override fun href(): String? = _url
    override fun image(): ImagePublishedMedia = onImagePublishedMedia
}
