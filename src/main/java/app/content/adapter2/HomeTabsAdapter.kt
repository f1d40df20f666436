/*
 * Reads the ExploreData root from two nested objects. "stationsTab" is parsed by
 * CurrentShowsAdapter and "homeContent" by ExploreAdapter. Both are required in the result.
 * Neither branch is wrapped in nullable(), so a JSON null is passed on to the nested adapter
 * instead of becoming null.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.obj
import execution.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import json.JsonReader
import app.content5.ExploreData
import app.content5.HomeContent
import app.content5.StationsTab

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
        0 -> __stationsTab = CurrentShowsAdapter.obj(false).fromJson(reader, adapterContext)
        1 -> __homeContent = ExploreAdapter.obj(false).fromJson(reader, adapterContext)
        else -> break
      }
    }
    // Both fields must have been seen by the time the loop ends. A missing key makes its !! throw
    // NullPointerException here, not while reading.
    return ExploreData(
        stationsTab = __stationsTab!!,
        homeContent = __homeContent!!
    )
  }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ExploreData) = throw UnsupportedOperationException()
}
