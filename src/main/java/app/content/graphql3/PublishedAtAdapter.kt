/*
 * Reads a publication time object into PublishedAt. AuditInformationAdapter reaches it through
 * obj(false), which handles the object's braces around this field loop.
 */
package app.content.graphql3

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import adapter.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import json.JsonReader

object PublishedAtAdapter : ResponseAdapter<PublishedAt> {
	val fieldNames = listOf("unixSeconds", "iso8601")

	override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): PublishedAt {
		var unixSeconds: Int? = null
		var iso8601: String? = null
		while(true) {
			when (reader.selectName(fieldNames)) {
				// unixSeconds goes through NullableIntAdapter into an Int. Both fields end up null
				// when the response omits them or sends null, because no !! check applies.
				0 -> unixSeconds = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty) as Int?
				1 -> iso8601 = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
				else -> break
			}
		}
		return PublishedAt(
			unixSeconds = unixSeconds,
			iso8601 = iso8601
		)
	}

    /**
     * Serialization is not supported: calling toJson always throws UnsupportedOperationException.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: PublishedAt) = throw UnsupportedOperationException()
}
