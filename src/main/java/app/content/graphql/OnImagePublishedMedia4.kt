/*
 * Wraps an optional blur hash string, printed under a shorter label.
 */
package app.content.graphql

data class OnImagePublishedMedia4(val blurHashString: String?) {
    override fun toString(): String = "OnImagePublishedMedia(blurHashString=$blurHashString)"
}
