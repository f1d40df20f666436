/*
 * Reads an ExploreLivestreamDetail whose only key, "livestreamDetail", is a nested object parsed
 * by LivestreamTeaserListAdapter. A JSON null or a missing key both leave the field null. toJson
 * always throws UnsupportedOperationException.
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
import app.content5.LivestreamDetail

internal object LivestreamDetailAdapter : ResponseAdapter<ExploreLivestreamDetail> {
  val RESPONSE_NAMES: List<String> = listOf("livestreamDetail")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
    ExploreLivestreamDetail {
    var __livestreamDetail: LivestreamDetail? = null
    // Only index 0 stores a value. The first result other than 0 ends the loop, and the object is
    // built from whatever was read up to that point.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __livestreamDetail = LivestreamTeaserListAdapter.obj(false).nullable().fromJson(reader,
          adapterContext)
        else -> break
      }
    }
    return ExploreLivestreamDetail(
      livestreamDetail = __livestreamDetail
    )
  }


    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ExploreLivestreamDetail) = throw UnsupportedOperationException()
}
