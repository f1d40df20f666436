package app.content.adapter2

import androidx.fragment.app.G0_2
import execution.AdapterContext
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader
import app.content5.HeaderImageSource
import app.content5.RadioDetailPublishedContent

/**
 * Reads RadioDetailPublishedContent. Branch 0 is headline and branch 1 is headerImage, matching
 * the order of RESPONSE_NAMES.
 */
internal object TeaserHeadlineAdapter : ResponseAdapter<RadioDetailPublishedContent> {
  val RESPONSE_NAMES: List<String> = listOf(
    "headline",
    "headerImage"
  )

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
    RadioDetailPublishedContent {
    var __headline: String? = null
    var __headerImage: HeaderImageSource? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __headline =
          Adapters.StringAdapter.read(reader, CustomScalarAdapters.Empty)
        1 -> __headerImage =
          G0_2.b(PublishedContentAdapter.pageContentAdapter, true).fromJson(reader, adapterContext)
        else -> break
      }
    }
    // Both fields are required. A response missing either key fails the non-null assertion here,
    // after the loop ends.
    return RadioDetailPublishedContent(
      headline = __headline!!,
      headerImage = __headerImage!!
    )
  }

}
