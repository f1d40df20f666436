/*
 * One paginated child entry: its cursor string plus an optional Node.
 */
package app.content

data class Edge(
    val cursor: String,
    val node: Node?
)
