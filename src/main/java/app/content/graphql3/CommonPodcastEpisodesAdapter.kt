package app.content.graphql3

import adapter.AdapterContext
import androidx.fragment.app.G0_2
import graphql.Adapters
import graphql.CustomScalarAdapters
import json.JsonReader
import util.AdapterUtils

object CommonPodcastEpisodesAdapter {
	/**
	 * Branch indices 0-2 in fromJson follow this order.
	 */
	val fieldNames = listOf("edges", "totalCount", "pageInfo")

	fun fromJson(reader: JsonReader, adapterContext: AdapterContext): CommonPodcastEpisodes {
		var edges: List<Edge>? = null
		var totalCount: Int? = null
		var pageInfo: PageInfo? = null
		while(true) {
			when (reader.selectName(fieldNames)) {
				0 -> edges = AdapterUtils.readList(G0_2.a(G0_2.b(EdgeAdapter, false)), reader, adapterContext) as List<Edge>?
				1 -> totalCount = Adapters.NullableIntAdapter.read(reader, CustomScalarAdapters.EMPTY) as Int?
				2 -> pageInfo = G0_2.b(PageInfoAdapter, false).fromJson(reader, adapterContext)
				else -> break
			}
		}
		// pageInfo is required, so a missing one throws NullPointerException via !!; edges and
		// totalCount stay null when absent.
		return CommonPodcastEpisodes(
			edges = edges,
			totalCount = totalCount,
			pageInfo = pageInfo!!
		)
	}
}
