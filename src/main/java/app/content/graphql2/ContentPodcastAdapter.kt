/*
 * Reads the content field through ByIdVideoAdapter into an UmbracoContent2. It links
 * UmbracoPodcastAdapter to PublishedContentAdapter kind 2.
 */
package app.content.graphql2

import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import adaptercontext.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import app.podcast.graphql.Content2
import app.podcast.graphql.UmbracoContent2
import json.JsonReader

internal object ContentPodcastAdapter: ResponseAdapter<UmbracoContent2> {
  private val FIELD_NAMES = listOf("content")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): UmbracoContent2 {
    var content: Content2? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj() is not buffered because this object is read in a single pass.
        0 -> content = ByIdVideoAdapter.obj().fromJson(reader, adapterContext)
        else -> break
      }
    }

    // content!! throws NullPointerException when content was absent. Its inner byId may still be
    // null.
    return UmbracoContent2(
      content = content!!
    )
  }

    /**
     * Writing this type is not supported; the call throws.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: UmbracoContent2) = throw UnsupportedOperationException()
}
