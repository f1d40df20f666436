package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.episodes.ContentEnvelope
import app.episodes.UmbracoData
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

@Suppress("DEPRECATION")
object UmbracoEnvelopeAdapter: Adapter<UmbracoData> {
  val responseKeys: List<String> = listOf("umbraco")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
      UmbracoData {
    var umbraco: ContentEnvelope? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        0 -> umbraco = ContentEnvelopeAdapter.obj(false).fromJson(reader,
            adapterContext)
        else -> break@loop
      }
    }
    // umbraco!! throws NullPointerException when the key is missing or null. No partial
    // UmbracoData is returned.
    return UmbracoData(
      umbraco = umbraco!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UmbracoData) = throw UnsupportedOperationException()
}
