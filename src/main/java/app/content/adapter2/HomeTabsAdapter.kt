package app.content.adapter2

import androidx.fragment.app.G0_2
import execution.AdapterContext
import graphql.ResponseAdapter
import json.JsonReader
import app.content5.ExploreData
import app.content5.HomeContent
import app.content5.StationsTab

/**
 * Reads ExploreData from stationsTab and homeContent. Both are required, and a response lacking
 * either fails the non-null assertions after the loop.
 */
object HomeTabsAdapter : ResponseAdapter<ExploreData> {
  val RESPONSE_NAMES: List<String> = listOf(
      "stationsTab",
      "homeContent"
  )

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
      ExploreData {
    var __stationsTab: StationsTab? = null
    var __homeContent: HomeContent? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __stationsTab = G0_2.b(CurrentShowsAdapter, false).fromJson(reader, adapterContext)
        1 -> __homeContent = G0_2.b(ExploreAdapter, false).fromJson(reader, adapterContext)
        else -> break
      }
    }
    return ExploreData(
        stationsTab = __stationsTab!!,
        homeContent = __homeContent!!
    )
  }
}
