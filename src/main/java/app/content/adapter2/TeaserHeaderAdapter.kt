package app.content.adapter2

import androidx.fragment.app.G0_2
import execution.AdapterContext
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader
import app.content5.HeaderImageSource2
import app.content5.VideoTeaserDetailPublishedContent

/**
 * Reads VideoTeaserDetailPublishedContent. The selectName result is a position in RESPONSE_NAMES,
 * so the list order and the branch numbers move together.
 */
internal object TeaserHeaderAdapter : ResponseAdapter<VideoTeaserDetailPublishedContent> {
  val RESPONSE_NAMES: List<String> = listOf(
    "headline",
    "headerImage"
  )

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
    VideoTeaserDetailPublishedContent {
    var __headline: String? = null
    var __headerImage: HeaderImageSource2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __headline =
          Adapters.StringAdapter.read(reader, CustomScalarAdapters.Empty)
        1 -> __headerImage =
          G0_2.b(PublishedContentAdapter.imageMediaFragmentAdapter, true).fromJson(reader, adapterContext)
        else -> break
      }
    }
    // Neither field may be absent. The non-null assertions turn a missing headline or headerImage
    // into an exception after the loop.
    return VideoTeaserDetailPublishedContent(
      headline = __headline!!,
      headerImage = __headerImage!!
    )
  }

}
