package app.content.adapter2

import execution.AdapterContext
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader
import app.content5.LivestreamTeaserList
import app.graphql.EnumAdapter
import types.Station

/**
 * Reads one livestream teaser. station and mediaId are both nullable, so an entry with neither key
 * still produces a LivestreamTeaserList holding two nulls.
 */
object StationMediaAdapter : ResponseAdapter<LivestreamTeaserList> {
  val RESPONSE_NAMES: List<String> = listOf(
      "station",
      "mediaId"
  )

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
      LivestreamTeaserList {
    var __station: Station? = null
    var __mediaId: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A null value is skipped instead of being handed to the enum adapter.
        0 -> __station = if (reader.peek() == 10) {
          reader.skipValue()
          null
        } else {
          EnumAdapter.stationAdapter.read(reader, CustomScalarAdapters.Empty)
        }
        1 -> __mediaId =
            Adapters.NullableStringAdapter.read(reader, CustomScalarAdapters.Empty)
        else -> break
      }
    }
    return LivestreamTeaserList(
        station = __station,
        mediaId = __mediaId
    )
  }
}
