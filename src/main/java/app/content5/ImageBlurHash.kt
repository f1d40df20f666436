/*
 * Holds the blur hash string returned for published image media, which may be null.
 */
package app.content5

data class ImageBlurHash(
    val blurHashString: String?
) {
    override fun toString(): String = "OnImagePublishedMedia(blurHashString=$blurHashString)"
}
