/*
 * Holds an optional image description and an optional blur hash.
 */
package app.content.published

data class ImageMediaDescription(
  val imageDescription: String?,
  val blurHashString: String?,
) {
  override fun toString(): String =
    "OnImagePublishedMedia(imageDescription=$imageDescription, blurHashString=$blurHashString)"
}
