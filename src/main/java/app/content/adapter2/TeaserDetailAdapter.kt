package app.content.adapter2

import androidx.fragment.app.G0_2
import execution.AdapterContext
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader
import app.content5.BaseTeaserDetail
import app.content5.Item
import app.graphql.EnumAdapter
import types.Station

/**
 * Reads one Item. Every field is nullable, so any key may be missing without failing. Branch
 * numbers are positions in RESPONSE_NAMES and must move with the list.
 */
object TeaserDetailAdapter : ResponseAdapter<Item> {
  val RESPONSE_NAMES: List<String> = listOf(
      "durationInSeconds",
      "endTimeUnixSeconds",
      "startTimeUnixSeconds",
      "station",
      "headline",
      "fallbackHeaderImage",
      "teaserDetail"
  )

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): Item {
    var __durationInSeconds: Int? = null
    var __endTimeUnixSeconds: Int? = null
    var __startTimeUnixSeconds: Int? = null
    var __station: Station? = null
    var __headline: String? = null
    var __fallbackHeaderImage: String? = null
    var __teaserDetail: BaseTeaserDetail? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __durationInSeconds =
            Adapters.NullableIntAdapter.read(reader, CustomScalarAdapters.Empty)
        1 -> __endTimeUnixSeconds =
            Adapters.NullableIntAdapter.read(reader, CustomScalarAdapters.Empty)
        2 -> __startTimeUnixSeconds =
            Adapters.NullableIntAdapter.read(reader, CustomScalarAdapters.Empty)
        // A null value is skipped instead of being handed to the enum adapter.
        3 -> __station = if (reader.peek() == 10) {
          reader.skipValue()
          null
        } else {
          EnumAdapter.stationAdapter.read(reader, CustomScalarAdapters.Empty)
        }
        4 -> __headline = Adapters.NullableStringAdapter.read(reader, CustomScalarAdapters.Empty)
        5 -> __fallbackHeaderImage = Adapters.NullableStringAdapter.read(reader, CustomScalarAdapters.Empty)
        6 -> __teaserDetail = G0_2.a(G0_2.b(PublishedContentAdapter.audioContentAdapter, true)).fromJson(reader, adapterContext)
        else -> break
      }
    }
    // Times pass through as raw integer seconds. For example, start 1000, end 1600 and duration
    // 600 are stored as given, with no check here that they agree.
    return Item(
        durationInSeconds = __durationInSeconds,
        endTimeUnixSeconds = __endTimeUnixSeconds,
        startTimeUnixSeconds = __startTimeUnixSeconds,
        station = __station,
        headline = __headline,
        fallbackHeaderImage = __fallbackHeaderImage,
        teaserDetail = __teaserDetail
    )
  }

}
