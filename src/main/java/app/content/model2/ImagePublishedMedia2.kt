/*
 * Holds an optional blur hash string; toString labels it OnImagePublishedMedia2.
 */
package app.content.model2

data class ImagePublishedMedia2(
    val blurHashString : kotlin.String?
) {
    override fun toString(): kotlin.String =
        "OnImagePublishedMedia2(blurHashString=$blurHashString)"
}
