/*
 * Holds pagination cursors, which may be null, and flags for both directions.
 */
package app.content.graphql3

data class PageInfo(
	val startCursor: String?,
	val hasNextPage: Boolean,
	val endCursor: String?,
	val hasPreviousPage: Boolean
)
