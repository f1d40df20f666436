/*
 * Holds the nullable VideoPodcastByIdUnion result, also printed under the label Content.
 */
package app.podcast.graphql

data class ContentByIdDetail(
    val byId: VideoPodcastByIdUnion?,
) {
    override fun toString(): String = "Content(byId=${byId})"
}
