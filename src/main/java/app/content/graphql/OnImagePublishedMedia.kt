/*
 * Holds an optional blur-hash string for a published image.
 */
package app.content.graphql

data class OnImagePublishedMedia(
    val blurHashString: String?
)
