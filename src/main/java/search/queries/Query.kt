/*
 * Holds the search's total and its result list, each nullable, as selected in SearchContentQuery.
 */
package search.queries

data class Query(
	val total: Double?,
	val results: List<SearchResult?>?
)
