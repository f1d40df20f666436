/*
 * Holds an optional blur hash string; toString labels it OnImagePublishedMedia.
 */
package app.content.model2

data class ImagePublishedMedia(
    val blurHashString : kotlin.String?
) {
    override fun toString(): kotlin.String =
        "OnImagePublishedMedia(blurHashString=$blurHashString)"
}
