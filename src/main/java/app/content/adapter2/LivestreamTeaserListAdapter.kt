package app.content.adapter2

import androidx.fragment.app.G0_2
import execution.AdapterContext
import graphql.ResponseAdapter
import json.JsonReader
import app.content5.LivestreamDetail
import app.content5.LivestreamTeaserList
import util.HashUtils

/**
 * Each element of livestreamTeaserList is read through StationMediaAdapter. A missing key leaves
 * the list null, which is distinct from an empty list.
 */
internal object LivestreamTeaserListAdapter : ResponseAdapter<LivestreamDetail> {
  val RESPONSE_NAMES: List<String> = listOf("livestreamTeaserList")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
    LivestreamDetail {
    var __livestreamTeaserList: List<LivestreamTeaserList>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __livestreamTeaserList =
          HashUtils.readList(G0_2.a(G0_2.b(StationMediaAdapter, false)), reader,
          adapterContext)
        else -> break
      }
    }
    return LivestreamDetail(
      livestreamTeaserList = __livestreamTeaserList
    )
  }

}
