/*
 * Starts the chain umbraco, then ContentPodcastAdapter, then ByIdVideoAdapter, then
 * PublishedContentAdapter kind 2, then AudioPodcastListAdapter and TypedPodcastAdapter. It returns
 * a QueryData.
 */
package app.content.graphql2

import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import adaptercontext.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import app.podcast.graphql.QueryData
import app.podcast.graphql.UmbracoContent2
import json.JsonReader

internal object UmbracoPodcastAdapter: ResponseAdapter<QueryData> {
  private val FIELD_NAMES = listOf("umbraco")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): QueryData {
    var umbraco: UmbracoContent2? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // No rewind happens at this level, so obj() is unbuffered.
        0 -> umbraco = ContentPodcastAdapter.obj().fromJson(reader, adapterContext)
        else -> break
      }
    }

    // umbraco!! throws NullPointerException when the field was absent, making it required.
    return QueryData(
      umbraco = umbraco!!
    )
  }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: QueryData) = throw UnsupportedOperationException()
}
