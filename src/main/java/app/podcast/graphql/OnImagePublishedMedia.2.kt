/*
 * Fields selected only on an ImagePublishedMedia header image, namely the blurhash string.
 */
package app.podcast.graphql

data class OnImagePublishedMedia(
    val blurHashString: String?,
)
