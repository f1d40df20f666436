/*
 * Reads a TeaserImage from its single "uri" string key. The field is left null when the key is
 * missing or its value is null. The loop stops at the first selectName result other than 0. toJson
 * always throws UnsupportedOperationException.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import execution.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import json.JsonReader
import app.content5.TeaserImage

internal object UriAdapter : ResponseAdapter<TeaserImage> {
  val RESPONSE_NAMES: List<String> = listOf("uri")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
    TeaserImage {
    var __uri: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // With NullableStringAdapter, {"uri": null} and {} both give TeaserImage(uri = null).
        0 -> __uri =
          NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        else -> break
      }
    }
    return TeaserImage(
      uri = __uri
    )
  }


    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: TeaserImage) = throw UnsupportedOperationException()
}
