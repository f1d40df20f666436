package app.content.graphql3

import adapter.AdapterContext
import graphql.Adapters
import graphql.CustomScalarAdapters
import json.JsonReader

object EpisodeMediaFieldsAdapter {
	/**
	 * Branch numbers in fromJson are positions in this list; reordering it without renumbering the
	 * branches routes values into the wrong fields.
	 */
	val fieldNames = listOf("mediaId", "duration", "markdownDescription")

	fun fromJson(reader: JsonReader, adapterContext: AdapterContext): OnBaseMediaDetailPagePublishedContent {
		var mediaId: String? = null
		var duration: String? = null
		var markdownDescription: String? = null
		while(true) {
			when (reader.selectName(fieldNames)) {
				0 -> mediaId = Adapters.StringAdapter.read(reader, CustomScalarAdapters.EMPTY) as String
				1 -> duration = Adapters.NullableStringAdapter.read(reader, CustomScalarAdapters.EMPTY) as String?
				2 -> markdownDescription = Adapters.NullableStringAdapter.read(reader, CustomScalarAdapters.EMPTY) as String?
				else -> break
			}
		}
		// mediaId is required; if it never appeared, !! throws NullPointerException.
		return OnBaseMediaDetailPagePublishedContent(
			mediaId = mediaId!!,
			duration = duration,
			markdownDescription = markdownDescription
		)
	}
}
