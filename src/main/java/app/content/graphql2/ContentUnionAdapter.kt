/*
 * Reads the content field through ByIdImageAdapter into an UmbracoContent. This leads on to
 * PublishedContentAdapter kind 3 and parseVideoPodcastContent.
 */
package app.content.graphql2

import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import adaptercontext.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import app.podcast.graphql.ContentById
import app.podcast.graphql.UmbracoContent
import json.JsonReader

internal object ContentUnionAdapter: ResponseAdapter<UmbracoContent> {
  private val FIELD_NAMES = listOf("content")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): UmbracoContent {
    var content: ContentById? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // A single pass is enough here, so obj() is not buffered.
        0 -> content = ByIdImageAdapter.obj().fromJson(reader, adapterContext)
        else -> break
      }
    }

    // content!! makes the field mandatory: an absent content throws NullPointerException.
    return UmbracoContent(
      content = content!!
    )
  }

    /**
     * This adapter only parses; toJson throws.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: UmbracoContent) = throw UnsupportedOperationException()
}
