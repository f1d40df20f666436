package app.content.graphql2

import adapter.Adapters
import adapter.CustomScalarAdapters
import adapter.ResponseAdapter
import adaptercontext.AdapterContext
import androidx.fragment.app.nullable
import androidx.fragment.app.obj
import app.podcast.graphql.VideoPodcastContentFragment
import app.podcast.graphql.VideoPodcastEpisodeListAlt
import json.JsonReader

internal sealed class VideoPodcastListAdapter: ResponseAdapter<VideoPodcastContentFragment> {
  companion object {
    private val FIELD_NAMES = listOf("_id", "videoPodcastEpisodeList")

    /**
     * Reads fields of an object the caller has already entered and rewound; it never begins or
     * ends the object itself.
     */
    fun parseVideoPodcast(reader: JsonReader, adapterContext: AdapterContext): VideoPodcastContentFragment {
      var contentId: String? = null
      var videoPodcastEpisodeList: VideoPodcastEpisodeListAlt? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> contentId = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) pairs with TypedVideoEpisodeAdapter, which rewinds the reader after reading
          // __typename.
          1 -> videoPodcastEpisodeList = TypedVideoEpisodeAdapter.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }

      // _id is required and throws when absent, while a missing or null episode list stays null.
      return VideoPodcastContentFragment(
        contentId = contentId!!,
        videoPodcastEpisodeList = videoPodcastEpisodeList
      )
    }
  }
}
