package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.episodes.AudioContentById
import app.episodes.UmbracoContent
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

@Suppress("DEPRECATION")
object ContentDataAdapter: Adapter<UmbracoContent> {
  val responseKeys: List<String> = listOf("content")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
      UmbracoContent {
    var content: AudioContentById? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        0 -> content = ByIdDataAdapter.obj(false).fromJson(reader,
            adapterContext)
        else -> break@loop
      }
    }
    // content is mandatory. If it is absent or null, this throws instead of returning
    // UmbracoContent.
    return UmbracoContent(
      content = content!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UmbracoContent) = throw UnsupportedOperationException()
}
