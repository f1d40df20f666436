/*
 * Produces a VideoPodcastEpisodeList by reading __typename and then re-reading the same object
 * with CommonPodcastEpisodesAdapter. The two passes over one object depend on the rewind between
 * them.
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
import app.podcast.graphql.VideoPodcastEpisodeList
import json.JsonReader

internal object TypedFragmentAdapter : ResponseAdapter<VideoPodcastEpisodeList> {
  private val FIELD_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): VideoPodcastEpisodeList {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // StringAdapter reads a non-null string; the loop exits on any result other than 0.
        0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        else -> break
      }
    }

    // Returning to the object's start lets the common episodes parser see every field, including
    // those the loop skipped.
    reader.rewind()
    val commonPodcastEpisodes = CommonPodcastEpisodesAdapter.fromJson(reader, adapterContext)
    // A missing __typename makes __typename!! throw NullPointerException, so the typename is
    // required.
    return VideoPodcastEpisodeList(
      __typename = __typename!!,
      commonPodcastEpisodes = commonPodcastEpisodes
    )
  }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: VideoPodcastEpisodeList) = throw UnsupportedOperationException()
}
