/*
 * Builds an OnImagePublishedMedia from a JSON object whose only listed field is an optional
 * blurHashString. The reader must already be inside the object.
 */
package app.content.graphql3

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import adapter.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader

object BlurHashAdapter {
	val fieldNames = listOf("blurHashString")

	fun fromJson(reader: JsonReader, adapterContext: AdapterContext): OnImagePublishedMedia {
		var blurHashString: String? = null
		while(true) {
			when (reader.selectName(fieldNames)) {
				// Index 0 is the only listed name, and any other result ends the loop. A missing
				// or null value leaves blurHashString null.
				0 -> blurHashString = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
				else -> break
			}
		}
		return OnImagePublishedMedia(
			blurHashString = blurHashString
		)
	}
}
