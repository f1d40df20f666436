/*
 * Reads a PublishedAt3 holding an optional unixSeconds integer from a JSON object; toJson always
 * throws UnsupportedOperationException.
 */
package app.content.graphql

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableIntAdapter
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object UnixSecondsAdapter : j_2<PublishedAt3> {
	private val keys = listOf("unixSeconds")
	override fun fromJson(
		reader: d_2,
		adapterContext: n_2
	): PublishedAt3 {
		var unixSeconds: Int? = null
		// Only a selectName result of 0 decodes a value; anything else stops the loop, so an
		// object without unixSeconds gives PublishedAt3(null).
		while (true) {
			when (reader.selectName(keys)) {
				// NullableIntAdapter lets an explicit JSON null come through as null.
				0 -> unixSeconds = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
				else -> break
			}
		}
		return PublishedAt3(unixSeconds)
	}


    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: PublishedAt3) = throw UnsupportedOperationException()
}
