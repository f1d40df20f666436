package app.content.graphql3

import adapter.AdapterContext
import graphql.Adapters
import graphql.CustomScalarAdapters
import json.JsonReader

object CommonPodcastDetailsFieldsAdapter {
	/**
	 * Indices 0-4 in fromJson follow this order.
	 */
	val fieldNames = listOf("__typename", "headline", "overline", "_id", "_url")

	fun fromJson(reader: JsonReader, adapterContext: AdapterContext): CommonPodcastDetailsFields {
		// Locals globalId and webUrl hold the _id and _url fields, chosen by position in
		// fieldNames.
		var typename: String? = null
		var headline: String? = null
		var overline: String? = null
		var globalId: String? = null
		var webUrl: String? = null
		while(true) {
			when (reader.selectName(fieldNames)) {
				0 -> typename = Adapters.StringAdapter.read(reader, CustomScalarAdapters.EMPTY) as String
				1 -> headline = Adapters.StringAdapter.read(reader, CustomScalarAdapters.EMPTY) as String
				2 -> overline = Adapters.NullableStringAdapter.read(reader, CustomScalarAdapters.EMPTY) as String?
				3 -> globalId = Adapters.StringAdapter.read(reader, CustomScalarAdapters.EMPTY) as String
				4 -> webUrl = Adapters.NullableStringAdapter.read(reader, CustomScalarAdapters.EMPTY) as String?
				else -> break
			}
		}
		// __typename, headline and _id are required; a missing one makes !! throw
		// NullPointerException.
		return CommonPodcastDetailsFields(
			__typename = typename!!,
			headline = headline!!,
			overline = overline,
			_id = globalId!!,
			_url = webUrl
		)
	}
}
