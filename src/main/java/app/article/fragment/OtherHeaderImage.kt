/*
 * Same getter mapping as ImagePublishedMediaHeaderImage, with each override returning one field,
 * except that imagePublishedMediaItem is nullable, so getAspectRatio can return null.
 */
package app.article.fragment

data class OtherHeaderImage(
  val __typename: String,
  val _url: String?,
  val lg_9x16: String?,
  val lg_16x9: String?,
  val lg_1x1: String?,
  val lg_2x3: String?,
  val imagePublishedMediaItem: ImagePublishedMediaItem?
) : VideoThumbnail {
  override fun getTypeName(): String? = _url

  override fun getUrl(): String? {
    return lg_1x1
  }

  override fun getImageUrl(): String? = lg_16x9

  override fun getAspectRatio(): ImagePublishedMediaItem? = imagePublishedMediaItem

  override fun getTitle(): String? = lg_2x3

  override fun getCaption(): String? = lg_9x16
}
