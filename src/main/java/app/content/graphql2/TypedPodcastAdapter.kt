/*
 * Builds the AudioPodcastEpisodeList2 that AudioPodcastListAdapter uses for its episode list. It
 * reads __typename first, then rewinds so that CommonPodcastEpisodesAdapter parses the same
 * object.
 */
package app.content.graphql2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import adaptercontext.AdapterContext
import app.content.graphql3.CommonPodcastEpisodesAdapter
import app.podcast.graphql.AudioPodcastEpisodeList2
import json.JsonReader

internal object TypedPodcastAdapter : ResponseAdapter<AudioPodcastEpisodeList2> {
  private val FIELD_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): AudioPodcastEpisodeList2 {
    var __typename: String? = null

    // The scan keeps only __typename and stops at the first selectName result other than 0.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        else -> break
      }
    }

    // This rewind works because AudioPodcastListAdapter wraps this adapter with obj(true), which
    // buffers the object.
    reader.rewind()
    val commonPodcastEpisodes = CommonPodcastEpisodesAdapter.fromJson(reader, adapterContext)
    // __typename!! throws NullPointerException when the object had no typename.
    return AudioPodcastEpisodeList2(
      __typename = __typename!!,
      commonPodcastEpisodes = commonPodcastEpisodes
    )
  }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: AudioPodcastEpisodeList2) = throw UnsupportedOperationException()
}
