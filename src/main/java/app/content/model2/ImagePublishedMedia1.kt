/*
 * Holds an optional blur hash string; toString labels it OnImagePublishedMedia1.
 */
package app.content.model2

data class ImagePublishedMedia1(
    val blurHashString : kotlin.String?
) {
    override fun toString(): kotlin.String =
        "OnImagePublishedMedia1(blurHashString=$blurHashString)"
}
