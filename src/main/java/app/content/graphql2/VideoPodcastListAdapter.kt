/*
 * Reads the _id and optional episode list of a video podcast object into a
 * VideoPodcastContentFragment. The episode list is handed to TypedVideoEpisodeAdapter.
 * PublishedContentAdapter calls parseVideoPodcast for kind 5 after rewinding the reader.
 */
package app.content.graphql2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import adaptercontext.AdapterContext
import app.podcast.graphql.VideoPodcastContentFragment
import app.podcast.graphql.VideoPodcastEpisodeListAlt
import json.JsonReader

internal sealed class VideoPodcastListAdapter: ResponseAdapter<VideoPodcastContentFragment> {
  companion object {
    private val FIELD_NAMES = listOf("_id", "videoPodcastEpisodeList")

    /**
     * The reader must be positioned inside the object. Fields may come in any order, and any
     * result other than 0 or 1 ends the loop.
     */
    fun parseVideoPodcast(reader: JsonReader, adapterContext: AdapterContext): VideoPodcastContentFragment {
      var contentId: String? = null
      var videoPodcastEpisodeList: VideoPodcastEpisodeListAlt? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> contentId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) buffers the nested object so that TypedVideoEpisodeAdapter can rewind within
          // it; nullable() maps a JSON null to null.
          1 -> videoPodcastEpisodeList = TypedVideoEpisodeAdapter.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }

      // contentId!! throws NullPointerException when _id is missing, while the episode list may
      // stay null.
      return VideoPodcastContentFragment(
        contentId = contentId!!,
        videoPodcastEpisodeList = videoPodcastEpisodeList
      )
    }
  }
}
