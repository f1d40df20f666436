/*
 * Holds the nullable blur hash string parsed for an image fragment.
 */
package app.content.graphql

data class OnImagePublishedMedia(
    val blurHashString: String?,
)
