/*
 * Holds a required cursor string and a node that may be null.
 */
package app.content.graphql

data class Edge(
    val cursor: String,
    val node: PublishedContentNodeInterface?,
)
