/*
 * Parses one station entry into a StationItem with an id, a media id, a station enum, a name and
 * two contact values, all nullable. selectName passes over keys that are not listed, and missing
 * keys leave their field null. StationItemsAdapter uses it for each array element.
 */
package app.radio.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.graphql.EnumAdapter
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.core.StationItem
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import type.Station
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object StationEntryAdapter : j_2<StationItem> {
    /**
     * The order of this list fixes the index of each key in the when below, so the two must change
     * together.
     */
    val RESPONSE_KEYS =
        listOf("id", "mediaId", "station", "stationName", "contactMail", "contactWhatsapp")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): StationItem {
        var id: String? = null
        var mediaId: String? = null
        var station: Station? = null
        var stationName: String? = null
        var contactMail: String? = null
        var contactWhatsapp: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // 10 is the reader's null token
                0 -> id = if (reader.peek() == JsonReader.Token.NULL) {
                    // Consuming the null token keeps the reader aligned for the next key. A
                    // non-null id goes through StringAdapter, so id ends up either null or a
                    // string.
                    reader.skipValue()
                    null
                } else {
                    StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                }
                1 -> mediaId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                // The station value follows the same rule as id: a null is skipped, and anything
                // else is decoded by the enum adapter and cast to Station.
                2 -> station = if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                    null
                } else {
                    EnumAdapter.stationAdapter.fromJson(reader, CustomScalarAdapters.Empty) as Station
                }
                3 -> stationName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                4 -> contactMail = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                5 -> contactWhatsapp = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> {
                    // Returned as soon as selectName reports no further listed key; for an empty
                    // object every field is null.
                    return StationItem(
                        id = id,
                        mediaId = mediaId,
                        station = station,
                        stationName = stationName,
                        contactMail = contactMail,
                        contactWhatsapp = contactWhatsapp
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StationItem) = throw UnsupportedOperationException()
}
