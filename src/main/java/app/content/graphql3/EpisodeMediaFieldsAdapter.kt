/*
 * Turns a JSON object of episode media fields into OnBaseMediaDetailPagePublishedContent. It reads
 * names in any order until selectName returns an unlisted result.
 */
package app.content.graphql3

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import adapter.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader

object EpisodeMediaFieldsAdapter {
	val fieldNames = listOf("mediaId", "duration", "markdownDescription")

	fun fromJson(reader: JsonReader, adapterContext: AdapterContext): OnBaseMediaDetailPagePublishedContent {
		var mediaId: String? = null
		var duration: String? = null
		var markdownDescription: String? = null
		while(true) {
			when (reader.selectName(fieldNames)) {
				// mediaId uses the non-null StringAdapter and is forced with !! below, so a
				// response without it throws NullPointerException.
				0 -> mediaId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String
				// duration is read as text, not as a number, and may be null, as may
				// markdownDescription.
				1 -> duration = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
				2 -> markdownDescription = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
				else -> break
			}
		}
		return OnBaseMediaDetailPagePublishedContent(
			mediaId = mediaId!!,
			duration = duration,
			markdownDescription = markdownDescription
		)
	}
}
