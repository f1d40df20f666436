package app.content.graphql2

import adapter.Adapters
import adapter.CustomScalarAdapters
import adapter.ResponseAdapter
import adaptercontext.AdapterContext
import app.content.graphql3.CommonPodcastEpisodesAdapter
import app.podcast.graphql.AudioPodcastEpisodeList2
import json.JsonReader

internal object TypedPodcastAdapter : ResponseAdapter<AudioPodcastEpisodeList2> {
  private val FIELD_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): AudioPodcastEpisodeList2 {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        else -> break
      }
    }

    // Rewind so the shared CommonPodcastEpisodesAdapter parses the whole object, not just the
    // fields after __typename.
    reader.rewind()
    val commonPodcastEpisodes = CommonPodcastEpisodesAdapter.fromJson(reader, adapterContext)
    // __typename is mandatory; its absence throws only after the episodes are parsed.
    return AudioPodcastEpisodeList2(
      __typename = __typename!!,
      commonPodcastEpisodes = commonPodcastEpisodes
    )
  }
}
