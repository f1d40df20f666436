package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.episodes.Content
import app.episodes.ContentEnvelope
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

@Suppress("DEPRECATION")
object ContentEnvelopeAdapter: Adapter<ContentEnvelope> {
  val responseKeys: List<String> = listOf("content")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
      ContentEnvelope {
    var content: Content? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        0 -> content = ByIdEntryAdapter.obj(false).fromJson(reader,
            adapterContext)
        else -> break@loop
      }
    }
    // content is required. If it is absent or null, this throws instead of returning
    // ContentEnvelope.
    return ContentEnvelope(
      content = content!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentEnvelope) = throw UnsupportedOperationException()
}
