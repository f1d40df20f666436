/*
 * A MediaHeaderImage variant that holds an optional URL and the image media description. It
 * exposes the URL through the interface's _url member.
 */
package app.content.published

data class ImagePublishedMediaHeaderImage(
  val typeName: String,
  val url: String?,
  override val onImagePublishedMedia: ImageMediaDescription
) : MediaHeaderImage {
  /**
   * Forwards the interface's _url to the stored url property, so both names return the same value.
   */
  override val _url: String? get() = url

  override fun toString(): String =
    "ImagePublishedMediaHeaderImage(__typename=$typeName, _url=$url, onImagePublishedMedia=$onImagePublishedMedia)"
}
