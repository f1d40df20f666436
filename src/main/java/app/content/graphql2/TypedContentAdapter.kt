package app.content.graphql2

import adapter.Adapters
import adapter.CustomScalarAdapters
import adapter.ResponseAdapter
import adaptercontext.AdapterContext
import app.content.graphql3.CommonPodcastEpisodesAdapter
import app.podcast.graphql.AudioPodcastEpisodeList
import json.JsonReader

internal object TypedContentAdapter : ResponseAdapter<AudioPodcastEpisodeList> {
  private val FIELD_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): AudioPodcastEpisodeList {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        else -> break
      }
    }

    // Rewind so CommonPodcastEpisodesAdapter reads the object from its first field; __typename is
    // read by both passes.
    reader.rewind()
    val commonPodcastEpisodes = CommonPodcastEpisodesAdapter.fromJson(reader, adapterContext)
    // A missing __typename throws here, after the episodes are already parsed.
    return AudioPodcastEpisodeList(
      __typename = __typename!!,
      commonPodcastEpisodes = commonPodcastEpisodes
    )
  }
}
