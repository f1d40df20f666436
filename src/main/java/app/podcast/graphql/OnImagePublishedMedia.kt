/*
 * Carries the blurHashString that the query selects on ImagePublishedMedia, which may be null.
 */
package app.podcast.graphql

data class OnImagePublishedMedia(
    val blurHashString: String?,
)
