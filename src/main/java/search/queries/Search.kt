/*
 * Wraps the nullable query field found under search in SearchContentQuery's response.
 */
package search.queries

data class Search(
	val query: Query?
)
