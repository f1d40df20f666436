/*
 * Wraps an optional livestream detail; its toString labels the wrapper Explore.
 */
package app.content5

data class ExploreLivestreamDetail(
	val livestreamDetail: LivestreamDetail?
) {
	override fun toString(): String {
		return "Explore(livestreamDetail=$livestreamDetail)"
	}
}
