/*
 * Reads a HomeContent object whose single "explore" key is passed to LivestreamDetailAdapter. It
 * is one link in the chain from HomeTabsAdapter down to StationMediaAdapter. toJson always throws
 * UnsupportedOperationException.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import execution.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import json.JsonReader
import app.content5.ExploreLivestreamDetail
import app.content5.HomeContent

internal object ExploreAdapter : ResponseAdapter<HomeContent> {
  val RESPONSE_NAMES: List<String> = listOf("explore")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
    HomeContent {
    var __explore: ExploreLivestreamDetail? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) gives the nested object to LivestreamDetailAdapter without buffering it.
        // nullable() returns null for a JSON null before that adapter runs, and a missing key also
        // leaves explore null.
        0 -> __explore = LivestreamDetailAdapter.obj(false).nullable().fromJson(reader,
          adapterContext)
        else -> break
      }
    }
    return HomeContent(
      explore = __explore
    )
  }


    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: HomeContent) = throw UnsupportedOperationException()
}
