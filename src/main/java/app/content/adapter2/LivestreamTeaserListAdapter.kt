/*
 * Reads a LivestreamDetail whose "livestreamTeaserList" array holds station and media entries,
 * each parsed by StationMediaAdapter. The list itself is null when the key never appears. toJson
 * always throws UnsupportedOperationException.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import execution.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import json.JsonReader
import app.content5.LivestreamDetail
import app.content5.LivestreamTeaserList
internal object LivestreamTeaserListAdapter : ResponseAdapter<LivestreamDetail> {
  val RESPONSE_NAMES: List<String> = listOf("livestreamTeaserList")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
    LivestreamDetail {
    var __livestreamTeaserList: List<LivestreamTeaserList?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Because nullable() sits inside list(), an input such as [null, {...}] keeps its length
        // of 2. Its first entry becomes null and its second is parsed by StationMediaAdapter.
        0 -> __livestreamTeaserList =
          StationMediaAdapter.obj(false).nullable().list().fromJson(reader, adapterContext)
        else -> break
      }
    }
    return LivestreamDetail(
      livestreamTeaserList = __livestreamTeaserList
    )
  }


    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: LivestreamDetail) = throw UnsupportedOperationException()
}
