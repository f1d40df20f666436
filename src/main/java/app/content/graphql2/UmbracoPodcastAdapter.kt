package app.content.graphql2

import adapter.ResponseAdapter
import adaptercontext.AdapterContext
import androidx.fragment.app.obj
import app.podcast.graphql.QueryData
import app.podcast.graphql.UmbracoContent2
import json.JsonReader

internal object UmbracoPodcastAdapter: ResponseAdapter<QueryData> {
  private val FIELD_NAMES = listOf("umbraco")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): QueryData {
    var umbraco: UmbracoContent2? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Stops at the first selectName result other than 0.
        0 -> umbraco = ContentPodcastAdapter.obj().fromJson(reader, adapterContext)
        else -> break
      }
    }

    // A missing "umbraco" throws a NullPointerException.
    return QueryData(
      umbraco = umbraco!!
    )
  }
}
