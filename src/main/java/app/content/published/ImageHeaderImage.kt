/*
 * Header image implementing ContentHeaderImage, with an optional URL and a non-null ImageBlurHash;
 * toString uses its own label.
 */
package app.content.published

data class ImageHeaderImage(
  val __typename: String,
  override val _url: String?,
  override val onImagePublishedMedia: ImageBlurHash,
) : ContentHeaderImage {
  override fun toString(): String =
    "ImagePublishedMediaHeaderImage(__typename=$__typename, _url=$_url, onImagePublishedMedia=$onImagePublishedMedia)"
}
