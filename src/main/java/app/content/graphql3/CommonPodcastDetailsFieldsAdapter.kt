/*
 * Parses a JSON object that the caller has already entered into CommonPodcastDetailsFields. It
 * matches each name against fieldNames and fills local variables until selectName returns an
 * unlisted result.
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

object CommonPodcastDetailsFieldsAdapter {
	val fieldNames = listOf("__typename", "headline", "overline", "_id", "_url")

	fun fromJson(reader: JsonReader, adapterContext: AdapterContext): CommonPodcastDetailsFields {
		var typename: String? = null
		var headline: String? = null
		var overline: String? = null
		// globalId and webUrl hold the _id and _url values; the locals are renamed but map back by
		// their position in fieldNames.
		var globalId: String? = null
		var webUrl: String? = null
		while(true) {
			when (reader.selectName(fieldNames)) {
				0 -> typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String
				1 -> headline = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String
				2 -> overline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
				3 -> globalId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String
				4 -> webUrl = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
				else -> break
			}
		}
		// Required values use !!, so a response without __typename, headline or _id throws
		// NullPointerException, while an absent overline or _url stays null.
		return CommonPodcastDetailsFields(
			__typename = typename!!,
			headline = headline!!,
			overline = overline,
			_id = globalId!!,
			_url = webUrl
		)
	}
}
