/*
 * Paging edge like Edge, but its optional node is an ItemNode.
 */
package app.episodes

data class Edge1(
    val cursor: String,
    val node: ItemNode?,
)
