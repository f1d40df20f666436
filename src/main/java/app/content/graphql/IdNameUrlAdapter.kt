/*
 * Reads a RelatedPodcast from a JSON object by matching field names against keys and decoding each
 * value; writing one back is not supported.
 */
package app.content.graphql

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object IdNameUrlAdapter : j_2<RelatedPodcast> {
	/**
	 * Order matters: a selectName result of 0, 1 or 2 picks the matching branch below.
	 */
	private val keys = listOf("_id", "_name", "_url")
	override fun fromJson(
		reader: d_2,
		adapterContext: n_2
	): RelatedPodcast {
		var _id: String? = null
		var _name: String? = null
		var _url: String? = null
		// Any result outside 0 to 2 ends the loop, and fields never seen stay null.
		while (true) {
			when (reader.selectName(keys)) {
				0 -> _id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
				1 -> _name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
				2 -> _url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
				else -> break
			}
		}
		// If no _id was read, the !! throws, whereas a missing _name or _url simply stays null.
		return RelatedPodcast(_id = _id!!, _name = _name, _url = _url)
	}


    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: RelatedPodcast) = throw UnsupportedOperationException()
}
