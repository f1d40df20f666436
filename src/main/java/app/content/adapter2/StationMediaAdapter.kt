/*
 * Reads one LivestreamTeaserList entry from an optional "station" enum value and an optional
 * "mediaId" string. Each stays null when its key is absent or its value is null.
 * LivestreamTeaserListAdapter calls this once per array element. toJson always throws
 * UnsupportedOperationException.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import execution.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import app.content5.LivestreamTeaserList
import app.graphql.EnumAdapter
import types.Station
import com.apollographql.apollo3.api.json.JsonReader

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
        0 -> __station = if (reader.peek() == JsonReader.Token.NULL) {
          // skipValue consumes the null token, so the reader sits at the next key when selectName
          // runs again. The station is then set to null.
          reader.skipValue()
          null
        } else {
          // The result of EnumAdapter.stationAdapter is cast to Station. Any other result type
          // raises ClassCastException here and stops the whole parse.
          EnumAdapter.stationAdapter.fromJson(reader, CustomScalarAdapters.Empty) as Station
        }
        // NullableStringAdapter accepts a JSON null, so {"mediaId": null} and an object without
        // "mediaId" give the same result.
        1 -> __mediaId =
            NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        else -> break
      }
    }
    return LivestreamTeaserList(
        station = __station,
        mediaId = __mediaId
    )
  }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: LivestreamTeaserList) = throw UnsupportedOperationException()
}
