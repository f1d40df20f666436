package app.content.adapter2

import androidx.fragment.app.G0_2
import execution.AdapterContext
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader
import app.content5.HeaderImageSource4
import app.content5.PublishedAt
import app.content5.VideoPodcastPublishedContent

/**
 * Reads VideoPodcastPublishedContent. The branch numbers in fromJson are positions in
 * RESPONSE_NAMES, so reordering the list means renumbering the branches.
 */
internal object ArticleTeaserAdapter : ResponseAdapter<VideoPodcastPublishedContent> {
  val RESPONSE_NAMES: List<String> = listOf(
    "headline",
    "publishedAt",
    "headerImage"
  )

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
    VideoPodcastPublishedContent {
    var __headline: String? = null
    var __publishedAt: PublishedAt? = null
    var __headerImage: HeaderImageSource4? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __headline =
          Adapters.StringAdapter.read(reader, CustomScalarAdapters.Empty)
        1 -> __publishedAt = G0_2.b(UnixSecondsAdapter, false).fromJson(reader, adapterContext)
        2 -> __headerImage =
          G0_2.b(PublishedContentAdapter.imageMediaListAdapter,
            true).fromJson(reader, adapterContext)
        else -> break
      }
    }
    // All three fields are required. If any key was absent, the non-null assertion throws here
    // once the loop ends.
    return VideoPodcastPublishedContent(
      headline = __headline!!,
      publishedAt = __publishedAt!!,
      headerImage = __headerImage!!
    )
  }
}
