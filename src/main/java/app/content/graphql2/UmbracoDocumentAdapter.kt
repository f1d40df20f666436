package app.content.graphql2

import adapter.ResponseAdapter
import adaptercontext.AdapterContext
import androidx.fragment.app.obj
import app.podcast.graphql.GetVideoPodcastEpisodesData
import app.podcast.graphql.UmbracoWrapper
import json.JsonReader

internal object UmbracoDocumentAdapter: ResponseAdapter<GetVideoPodcastEpisodesData> {
  private val FIELD_NAMES = listOf("umbraco")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): GetVideoPodcastEpisodesData {
    var umbraco: UmbracoWrapper? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Only "umbraco" is selected; any other selectName result ends the loop.
        0 -> umbraco = ContentDocumentAdapter.obj().fromJson(reader, adapterContext)
        else -> break
      }
    }

    // An absent "umbraco" throws a NullPointerException rather than yielding empty data.
    return GetVideoPodcastEpisodesData(
      umbraco = umbraco!!
    )
  }
}
