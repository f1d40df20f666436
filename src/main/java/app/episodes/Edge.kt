/*
 * Paging edge with a required cursor string and an optional Node.
 */
package app.episodes

data class Edge(
    val cursor: String,
    val node: Node?,
)
