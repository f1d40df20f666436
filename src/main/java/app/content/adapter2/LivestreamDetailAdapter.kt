package app.content.adapter2

import androidx.fragment.app.G0_2
import execution.AdapterContext
import graphql.ResponseAdapter
import json.JsonReader
import app.content5.ExploreLivestreamDetail
import app.content5.LivestreamDetail

/**
 * Reads livestreamDetail through LivestreamTeaserListAdapter. The field is optional, so its
 * absence leaves livestreamDetail null instead of throwing.
 */
internal object LivestreamDetailAdapter : ResponseAdapter<ExploreLivestreamDetail> {
  val RESPONSE_NAMES: List<String> = listOf("livestreamDetail")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
    ExploreLivestreamDetail {
    var __livestreamDetail: LivestreamDetail? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __livestreamDetail = G0_2.a(G0_2.b(LivestreamTeaserListAdapter, false)).fromJson(reader,
          adapterContext)
        else -> break
      }
    }
    return ExploreLivestreamDetail(
      livestreamDetail = __livestreamDetail
    )
  }

}
