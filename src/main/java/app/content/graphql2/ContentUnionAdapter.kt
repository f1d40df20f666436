package app.content.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import app.podcast.graphql.ContentById
import app.podcast.graphql.UmbracoContent
import com.apollographql.apollo3.api.json.JsonReader

internal object ContentUnionAdapter: Adapter<UmbracoContent> {
  private val FIELD_NAMES = listOf("content")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): UmbracoContent {
    var content: ContentById? = null

    while (true) {
      // Any selectName result other than 0 ends the loop; a repeated "content" field overwrites
      // the earlier value.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> content = ByIdImageAdapter.obj().fromJson(reader, adapterContext)
        else -> break
      }
    }

    // Throws a NullPointerException when the object had no "content" field.
    return UmbracoContent(
      content = content!!
    )
  }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: UmbracoContent) = throw UnsupportedOperationException()
}
