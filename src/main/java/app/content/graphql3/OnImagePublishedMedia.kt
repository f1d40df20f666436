/*
 * Optional blur hash of an image, filled by OnImagePublishedMediaAdapter.
 */
package app.content.graphql3

data class OnImagePublishedMedia(
  val blurHashString: String?
)
