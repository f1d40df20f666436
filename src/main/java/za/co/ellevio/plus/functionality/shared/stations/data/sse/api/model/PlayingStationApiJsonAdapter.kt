package za.co.ellevio.plus.functionality.shared.stations.data.sse.api.model

import com.squareup.moshi.Types
import v4.k_2
import com.squareup.moshi.JsonAdapter
import v4.n_2
import com.squareup.moshi.JsonReader
import v4.q_2
import com.squareup.moshi.JsonWriter
import v4.x_2
import com.squareup.moshi.Moshi

import w4.e_2
import com.squareup.moshi.internal.Util

class PlayingStationApiJsonAdapter(
    moshi: x_2,
)  : k_2<PlayingStationApi>() {
    /**
     * The when branches below match these names by position, so both lists must keep the same
     * order.
     */
    private val options: l6.n_2 = l6.n_2.q0("station", "items")
    
    private val stationTypeAdapter: k_2<StationTypeApi> = moshi.b(StationTypeApi::class.java, emptySet(), "station")
    
    private val itemsAdapter: JsonAdapter<List<PlayingStationItemInfoApi>> = moshi.b(Types.f(List::class.javaObjectType, PlayingStationItemInfoApi::class.java), emptySet(), "items")

    override fun b(reader: n_2): PlayingStationApi {
        var station: StationTypeApi? = null
        var items: List<PlayingStationItemInfoApi>? = null
        reader.i()
        while (reader.hasNext()) {
            // Unknown keys return -1. Their name and value are skipped so later keys still parse.
            when (reader.y(options)) {
                // An explicit JSON null for a required field throws here. A field missing
                // altogether throws after the loop.
                0 -> station = stationTypeAdapter.b(reader)
                        ?: throw Util.unexpectedNull("station", "station", reader)
                        
                1 -> items = itemsAdapter.b(reader)
                        ?: throw Util.unexpectedNull("items", "items", reader)
                        
                -1 -> {
                    reader.z()
                    reader.skipValue()
                }
            }
        }
        reader.p()
        return PlayingStationApi(
            station = station ?: throw Util.missingProperty("station", "station", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun e(writer: q_2, value_: PlayingStationApi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.i()
        writer.q("station")
        stationTypeAdapter.e(writer, value_.station)
        writer.q("items")
        itemsAdapter.e(writer, value_.items)
        writer.o()
    }

    /**
     * Capacity is exact: 21 chars of "GeneratedJsonAdapter(" + 17 of the class name + 1 for ')' =
     * 39.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PlayingStationApi").append(')')
    }
}
