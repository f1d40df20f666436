/*
 * Root data of GetSearchAdIdQuery. Its toString prints it as Data(...) rather than under its class
 * name.
 */
package search.queries

import com.apollographql.apollo3.api.Query
data class SearchAdvertisementData(
	val searchAdvertisement: SearchAdvertisement
) : Query.Data {
	override fun toString(): String = "Data(searchAdvertisement=$searchAdvertisement)"
}
