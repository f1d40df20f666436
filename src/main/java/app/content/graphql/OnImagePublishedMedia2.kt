/*
 * Holds an optional blur hash for an image; toString prints the label without the trailing 2.
 */
package app.content.graphql

data class OnImagePublishedMedia2(
    val blurHashString: String?
) {
    override fun toString() = "OnImagePublishedMedia(blurHashString=${blurHashString})"
}
