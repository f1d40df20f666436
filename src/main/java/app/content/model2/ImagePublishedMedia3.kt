/*
 * Holds an optional blur hash string; toString labels it OnImagePublishedMedia3.
 */
package app.content.model2

data class ImagePublishedMedia3(
    val blurHashString : kotlin.String?
) {
    override fun toString(): kotlin.String =
        "OnImagePublishedMedia3(blurHashString=$blurHashString)"
}
