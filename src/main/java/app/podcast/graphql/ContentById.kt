/*
 * Holds the nullable byId union result, printed under the label Content.
 */
package app.podcast.graphql

data class ContentById(
    val byId: ContentByIdUnion?,
) {
    override fun toString(): String = "Content(byId=${byId})"
}
