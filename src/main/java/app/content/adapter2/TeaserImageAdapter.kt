package app.content.adapter2

import androidx.fragment.app.G0_2
import execution.AdapterContext
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader
import app.content5.HeaderImageSource5
import app.content5.LivestreamVideoPublishedContent

/**
 * Reads LivestreamVideoPublishedContent. The branch numbers are indices into RESPONSE_NAMES and
 * must change whenever that list is reordered.
 */
internal object TeaserImageAdapter : ResponseAdapter<LivestreamVideoPublishedContent> {
  val RESPONSE_NAMES: List<String> = listOf(
    "headline",
    "headerImage"
  )

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
    LivestreamVideoPublishedContent {
    var __headline: String? = null
    var __headerImage: HeaderImageSource5? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __headline =
          Adapters.StringAdapter.read(reader, CustomScalarAdapters.Empty)
        1 -> __headerImage =
          G0_2.b(PublishedContentAdapter.videoTeaserAdapter, true).fromJson(reader, adapterContext)
        else -> break
      }
    }
    // headline and headerImage must both have been read. A missing key throws NullPointerException
    // here rather than during reading.
    return LivestreamVideoPublishedContent(
      headline = __headline!!,
      headerImage = __headerImage!!
    )
  }

}
