package app.content.graphql2

import adapter.Adapters
import adapter.CustomScalarAdapters
import adapter.ResponseAdapter
import adaptercontext.AdapterContext
import app.content.graphql3.CommonPodcastEpisodesAdapter
import app.podcast.graphql.VideoPodcastEpisodeListAlt
import json.JsonReader

internal object TypedVideoEpisodeAdapter : ResponseAdapter<VideoPodcastEpisodeListAlt> {
  private val FIELD_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): VideoPodcastEpisodeListAlt {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        else -> break
      }
    }

    // Rewind so CommonPodcastEpisodesAdapter parses the whole object, not only the fields after
    // __typename.
    reader.rewind()
    val commonPodcastEpisodes = CommonPodcastEpisodesAdapter.fromJson(reader, adapterContext)
    // A missing __typename throws here, but only after the episodes have been parsed.
    return VideoPodcastEpisodeListAlt(
      __typename = __typename!!,
      commonPodcastEpisodes = commonPodcastEpisodes
    )
  }
}
