/*
 * Builds an OnAudioPodcastPublishedContent from the current JSON object by reading its _id and its
 * optional episode list. The episode list is handed to TypedPodcastAdapter.
 * PublishedContentAdapter calls parseAudioPodcast for kind 2 after rewinding the reader to the
 * start of the object.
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
import app.podcast.graphql.AudioPodcastEpisodeList2
import app.podcast.graphql.OnAudioPodcastPublishedContent
import json.JsonReader

internal sealed class AudioPodcastListAdapter: ResponseAdapter<OnAudioPodcastPublishedContent> {
  companion object {
    private val FIELD_NAMES = listOf("_id", "audioPodcastEpisodeList")

    /**
     * The reader must already be inside the object. Any selectName result other than 0 or 1 ends
     * the loop, so the fields can arrive in any order.
     */
    fun parseAudioPodcast(reader: JsonReader, adapterContext: AdapterContext): OnAudioPodcastPublishedContent {
      var contentId: String? = null
      var audioPodcastEpisodeList: AudioPodcastEpisodeList2? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> contentId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) buffers the nested object so that TypedPodcastAdapter can rewind inside it;
          // nullable() turns a JSON null into a null list.
          1 -> audioPodcastEpisodeList = TypedPodcastAdapter.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }

      // contentId!! throws NullPointerException when _id never appeared, which makes _id mandatory
      // and the episode list optional.
      return OnAudioPodcastPublishedContent(
        _id = contentId!!,
        audioPodcastEpisodeList = audioPodcastEpisodeList
      )
    }
  }
}
