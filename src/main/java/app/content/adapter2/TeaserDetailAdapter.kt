/*
 * Reads one Item of the current-shows list. It takes three optional integer times, an optional
 * station enum, two optional strings and an optional teaser detail object. Every field is
 * nullable, so no key is required and any key that never appears leaves its field null.
 * ItemsListAdapter calls this once per array element. toJson always throws
 * UnsupportedOperationException.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import execution.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import app.content5.BaseTeaserDetail
import app.content5.Item
import app.graphql.EnumAdapter
import types.Station
import com.apollographql.apollo3.api.json.JsonReader

object TeaserDetailAdapter : ResponseAdapter<Item> {
  /**
   * selectName returns the position in this list, so the when branches 0 to 6 must follow this
   * exact order. For example, "station" is index 3 and "teaserDetail" is index 6.
   */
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
        // The three time fields go through NullableIntAdapter, so an explicit null gives null,
        // just as a missing key does.
        0 -> __durationInSeconds =
            NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        1 -> __endTimeUnixSeconds =
            NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        2 -> __startTimeUnixSeconds =
            NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        // A null value is skipped instead of being handed to the enum adapter.
        3 -> __station = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          null
        } else {
          // The result is cast to Station. A different type coming from EnumAdapter.stationAdapter
          // throws ClassCastException.
          EnumAdapter.stationAdapter.fromJson(reader, CustomScalarAdapters.Empty) as Station
        }
        4 -> __headline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        5 -> __fallbackHeaderImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        // The teaser detail is read by PublishedContentAdapter.audioContentAdapter. obj(true)
        // buffers the nested object, and the outer nullable() returns null for a JSON null without
        // calling the buffered wrapper.
        6 -> __teaserDetail = PublishedContentAdapter.audioContentAdapter.obj(true).nullable().fromJson(reader, adapterContext)
        else -> break
      }
    }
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


    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Item) = throw UnsupportedOperationException()
}
