package app.content.graphql3

import adapter.AdapterContext
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader

object PublishedAtAdapter : ResponseAdapter<PublishedAt> {
	val fieldNames = listOf("unixSeconds", "iso8601")

	override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): PublishedAt {
		var unixSeconds: Int? = null
		var iso8601: String? = null
		while(true) {
			when (reader.selectName(fieldNames)) {
				// Stored as Int, so only seconds up to 2,147,483,647 fit.
				0 -> unixSeconds = Adapters.NullableIntAdapter.read(reader, CustomScalarAdapters.EMPTY) as Int?
				1 -> iso8601 = Adapters.NullableStringAdapter.read(reader, CustomScalarAdapters.EMPTY) as String?
				else -> break
			}
		}
		// Every field is optional; an empty object yields PublishedAt(null, null).
		return PublishedAt(
			unixSeconds = unixSeconds,
			iso8601 = iso8601
		)
	}
}
