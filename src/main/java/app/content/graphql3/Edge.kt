/*
 * Pairs a pagination cursor with an optional content holder node.
 */
package app.content.graphql3

data class Edge(
	val cursor: String,
	val node: ContentHolder?
)
