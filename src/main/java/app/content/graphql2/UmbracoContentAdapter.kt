/*
 * Top of one parse chain: umbraco goes to ContentFieldAdapter, then ByIdContentAdapter, then
 * PublishedContentAdapter kind 5, then VideoPodcastListAdapter, then TypedVideoEpisodeAdapter. The
 * result is an EpisodesQueryData.
 */
package app.content.graphql2

import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import adaptercontext.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import app.podcast.graphql.EpisodesQueryData
import app.podcast.graphql.UmbracoContentDetail
import json.JsonReader

internal object UmbracoContentAdapter: ResponseAdapter<EpisodesQueryData> {
  private val FIELD_NAMES = listOf("umbraco")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): EpisodesQueryData {
    var umbraco: UmbracoContentDetail? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj() is unbuffered here because rewinding starts only deeper in the chain.
        0 -> umbraco = ContentFieldAdapter.obj().fromJson(reader, adapterContext)
        else -> break
      }
    }

    // umbraco!! throws NullPointerException when umbraco was absent, so the field is mandatory.
    return EpisodesQueryData(
      umbraco = umbraco!!
    )
  }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: EpisodesQueryData) = throw UnsupportedOperationException()
}
