/*
 * Pairs a total count with an untyped results list; nothing ties count to list size.
 */
package search2

data class SearchResults(
    val totalCount: Int,
    val results: List<Any>,
)
