/*
 * Holds an optional blur hash string for an image.
 */
package app.content.published

data class ImageBlurHash(
  val blurHashString: String?,
) {
  override fun toString(): String = "OnImagePublishedMedia(blurHashString=$blurHashString)"
}
