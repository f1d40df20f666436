/*
 * Decodes a publish-time object holding an optional iso8601 string into PublishedAt, for
 * VideoTeaserDetailPublishedContentParser. Decoding only.
 */
package app.content.graphql

import adapter.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object PublishedAtAdapter : ResponseAdapter<PublishedAt> {
  val FIELD_NAMES = listOf("iso8601")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): PublishedAt {
    var iso8601: String? = null
    // Reads until selectName no longer matches iso8601. A missing field or a JSON null both leave
    // iso8601 null.
    loop@while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> iso8601 = CustomScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        else -> break@loop
      }
    }
    return PublishedAt(
        iso8601 = iso8601
    )
  }

    /**
     * Serialising is unsupported and always throws.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: PublishedAt) = throw UnsupportedOperationException()
}
