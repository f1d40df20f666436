/*
 * Parses a paginated episode list. Edges go through EdgeAdapter, the count is read directly and
 * page info goes through PageInfoAdapter, with each nested object wrapped unbuffered by
 * obj(false).
 */
package app.content.graphql3

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableIntAdapter
import adapter.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader
object CommonPodcastEpisodesAdapter {
	val fieldNames = listOf("edges", "totalCount", "pageInfo")

	fun fromJson(reader: JsonReader, adapterContext: AdapterContext): CommonPodcastEpisodes {
		var edges: List<Edge>? = null
		var totalCount: Int? = null
		var pageInfo: PageInfo? = null
		while(true) {
			when (reader.selectName(fieldNames)) {
				// nullable() sits inside list(), so individual elements may be JSON null rather
				// than the whole list.
				0 -> edges = EdgeAdapter.obj(false).nullable().list().fromJson(reader, adapterContext) as List<Edge>?
				1 -> totalCount = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty) as Int?
				2 -> pageInfo = PageInfoAdapter.obj(false).fromJson(reader, adapterContext)
				else -> break
			}
		}
		// pageInfo is required, so without it the !! throws, while missing edges or totalCount
		// stay null.
		return CommonPodcastEpisodes(
			edges = edges,
			totalCount = totalCount,
			pageInfo = pageInfo!!
		)
	}
}
