package app.content.graphql3

import adapter.AdapterContext
import graphql.Adapters
import graphql.CustomScalarAdapters
import json.JsonReader

object BlurHashAdapter {
	val fieldNames = listOf("blurHashString")

	fun fromJson(reader: JsonReader, adapterContext: AdapterContext): OnImagePublishedMedia {
		var blurHashString: String? = null
		while(true) {
			when (reader.selectName(fieldNames)) {
				// blurHashString stays null when the key is absent or JSON null; the result is
				// still built.
				0 -> blurHashString = Adapters.NullableStringAdapter.read(reader, CustomScalarAdapters.EMPTY) as String?
				else -> break
			}
		}
		return OnImagePublishedMedia(
			blurHashString = blurHashString
		)
	}
}
