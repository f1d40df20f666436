/*
 * Query result root holding the stations tab and home content; its toString labels it Data.
 */
package app.content5

import com.apollographql.apollo3.api.Query

data class ExploreData(
	val stationsTab: StationsTab,
	val homeContent: HomeContent
) : Query.Data {
	override fun toString(): String {
		return "Data(stationsTab=$stationsTab, homeContent=$homeContent)"
	}
}
