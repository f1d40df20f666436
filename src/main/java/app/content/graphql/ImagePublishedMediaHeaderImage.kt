/*
 * Header image whose ThumbnailInfo getters pass through the possibly null _url and a required
 * OnImagePublishedMedia2; toString is the generated data class one.
 */
package app.content.graphql

data class ImagePublishedMediaHeaderImage(
    val __typename: String,
    val _url: String?,
    val onImagePublishedMedia: OnImagePublishedMedia2
): ThumbnailInfo{
    override fun getUrl() = _url
    override fun getImageSet() = onImagePublishedMedia
}
