/*
 * Starts the chain umbraco, then ContentDocumentAdapter, then ByIdDocumentAdapter, then
 * PublishedContentAdapter kind 0, where readPodcastContent parses the fragment. It returns a
 * GetVideoPodcastEpisodesData.
 */
package app.content.graphql2

import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import adaptercontext.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import app.podcast.graphql.GetVideoPodcastEpisodesData
import app.podcast.graphql.UmbracoWrapper
import json.JsonReader

internal object UmbracoDocumentAdapter: ResponseAdapter<GetVideoPodcastEpisodesData> {
  private val FIELD_NAMES = listOf("umbraco")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): GetVideoPodcastEpisodesData {
    var umbraco: UmbracoWrapper? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // This level reads the object in a single pass, so obj() needs no buffering.
        0 -> umbraco = ContentDocumentAdapter.obj().fromJson(reader, adapterContext)
        else -> break
      }
    }

    // umbraco!! throws NullPointerException when umbraco is missing; every level above byId
    // requires its field.
    return GetVideoPodcastEpisodesData(
      umbraco = umbraco!!
    )
  }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: GetVideoPodcastEpisodesData) = throw UnsupportedOperationException()
}
