package app.content.graphql2

import adapter.Adapters
import adapter.CustomScalarAdapters
import adapter.ResponseAdapter
import adaptercontext.AdapterContext
import app.content.graphql3.CommonPodcastEpisodesAdapter
import app.podcast.graphql.VideoPodcastEpisodeList
import json.JsonReader

internal object TypedFragmentAdapter : ResponseAdapter<VideoPodcastEpisodeList> {
  private val FIELD_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): VideoPodcastEpisodeList {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        else -> break
      }
    }

    // Rewind so CommonPodcastEpisodesAdapter reads the same object again from its first field;
    // both passes see __typename.
    reader.rewind()
    val commonPodcastEpisodes = CommonPodcastEpisodesAdapter.fromJson(reader, adapterContext)
    // A missing __typename throws here, after the fragment has already been parsed.
    return VideoPodcastEpisodeList(
      __typename = __typename!!,
      commonPodcastEpisodes = commonPodcastEpisodes
    )
  }
}
