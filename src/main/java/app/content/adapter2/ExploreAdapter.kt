package app.content.adapter2

import androidx.fragment.app.G0_2
import execution.AdapterContext
import graphql.ResponseAdapter
import json.JsonReader
import app.content5.ExploreLivestreamDetail
import app.content5.HomeContent

/**
 * Reads the optional explore field of HomeContent through LivestreamDetailAdapter. A missing key
 * gives explore set to null, not an error.
 */
internal object ExploreAdapter : ResponseAdapter<HomeContent> {
  val RESPONSE_NAMES: List<String> = listOf("explore")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
    HomeContent {
    var __explore: ExploreLivestreamDetail? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __explore = G0_2.a(G0_2.b(LivestreamDetailAdapter, false)).fromJson(reader,
          adapterContext)
        else -> break
      }
    }
    return HomeContent(
      explore = __explore
    )
  }

}
