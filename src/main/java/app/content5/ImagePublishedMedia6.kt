/*
 * Holds an optional blur hash string; toString labels it OnImagePublishedMedia.
 */
package app.content5

data class ImagePublishedMedia6(
    val blurHashString: String?,
) {
    override fun toString(): String = "OnImagePublishedMedia(blurHashString=$blurHashString)"
}
