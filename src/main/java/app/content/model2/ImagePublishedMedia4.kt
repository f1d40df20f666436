/*
 * Holds an optional blur hash string; toString labels it OnImagePublishedMedia4.
 */
package app.content.model2

data class ImagePublishedMedia4(
    val blurHashString : kotlin.String?
) {
    override fun toString(): kotlin.String =
        "OnImagePublishedMedia4(blurHashString=$blurHashString)"
}
