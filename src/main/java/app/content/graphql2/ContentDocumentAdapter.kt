package app.content.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import app.podcast.graphql.Content
import app.podcast.graphql.UmbracoWrapper
import com.apollographql.apollo3.api.json.JsonReader

internal object ContentDocumentAdapter: Adapter<UmbracoWrapper> {
  private val FIELD_NAMES = listOf("content")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): UmbracoWrapper {
    var content: Content? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // A repeated "content" field overwrites the earlier value; any other selectName result
        // ends the loop.
        0 -> content = ByIdDocumentAdapter.obj().fromJson(reader, adapterContext)
        else -> break
      }
    }

    // Required: throws when "content" never appeared.
    return UmbracoWrapper(
      content = content!!
    )
  }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: UmbracoWrapper) = throw UnsupportedOperationException()
}
