/*
 * Converts PlayingStationApi to and from JSON for Moshi. fromJson walks the object once, passes
 * each known key's value to an adapter resolved at construction, skips unknown keys and afterwards
 * checks that both fields were seen; toJson writes station, then items.
 */
package za.co.ellevio.plus.functionality.shared.stations.data.sse.api.model

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class PlayingStationApiJsonAdapter(
    moshi: Moshi,
)  : JsonAdapter<PlayingStationApi>() {
    /**
     * Positions 0 and 1 are the branches of selectName below, so this order must match them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("station", "items")
    
    private val stationTypeAdapter: JsonAdapter<StationTypeApi> = moshi.adapter(StationTypeApi::class.java, emptySet(), "station")
    
    private val itemsAdapter: JsonAdapter<List<PlayingStationItemInfoApi>> = moshi.adapter(Types.newParameterizedType(List::class.javaObjectType, PlayingStationItemInfoApi::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): PlayingStationApi {
        var station: StationTypeApi? = null
        var items: List<PlayingStationItemInfoApi>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options; a repeated key simply overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull here, while an absent key is caught
                // by missingProperty after the loop.
                0 -> station = stationTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("station", "station", reader)
                        
                1 -> items = itemsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "items", reader)
                        
                -1 -> {
                    // For {"station":"KFM","extra":1,"items":[]} the extra key and its value are
                    // both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlayingStationApi(
            station = station ?: throw Util.missingProperty("station", "station", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlayingStationApi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("station")
        stationTypeAdapter.toJson(writer, value_.station)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length: 21 for GeneratedJsonAdapter( plus 17 for PlayingStationApi
     * plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PlayingStationApi").append(')')
    }
}
