/*
 * Root data of SearchContentQuery, holding the non-null search object. Its toString labels it
 * Data.
 */
package search.queries

import com.apollographql.apollo3.api.Query
data class SearchData(
	val search: Search
) : Query.Data {
	override fun toString(): String = "Data(search=$search)"
}
