/*
 * Parses the object holding stationList into a StationsTabWithList and hands the nested object to
 * StationItemsAdapter. StationsTabPageAdapter calls it for the stationsTab value.
 */
package app.radio.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.core.StationList
import app.core.StationsTabWithList
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object StationListAdapter : j_2<StationsTabWithList> {
    val RESPONSE_KEYS: List<String> = listOf("stationList")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): StationsTabWithList {
        var stationList: StationList? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // obj(false) opens and closes the nested object without buffering it; nullable()
                // maps a JSON null to a null stationList.
                0 -> stationList = StationItemsAdapter.obj(false).nullable().fromJson(reader, adapterContext) as StationList?
                else -> {
                    // Any result other than 0 means no listed key remains; if the key was absent,
                    // stationList stays null.
                    return StationsTabWithList(stationList = stationList)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StationsTabWithList) = throw UnsupportedOperationException()
}
