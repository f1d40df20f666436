package app.article.fragment

/**
 * imagePublishedMediaItem is non-null here, so aspectRatio never returns null, unlike
 * OtherHeaderImage.
 */
data class ImagePublishedMediaHeaderImage(
  val __typename: String,
  val _url: String?,
  val lg_9x16: String?,
  val lg_16x9: String?,
  val lg_1x1: String?,
  val lg_2x3: String?,
  val imagePublishedMediaItem: ImagePublishedMediaItem
) : VideoThumbnail {
  override val typeName: String?
    get() = _url

  override fun getUrl(): String? {
    return lg_1x1
  }

  override val imageUrl: String?
    get() = lg_16x9

  override val aspectRatio: ImagePublishedMediaItem?
    get() = imagePublishedMediaItem

  override val title: String?
    get() = lg_2x3

  override val caption: String?
    get() = lg_9x16
}
