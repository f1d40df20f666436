/*
 * Parses the top-level data object of GetStationsData. The required stationsTab value passes
 * through StationListAdapter and StationItemsAdapter down to StationEntryAdapter, which reads each
 * station.
 */
package app.radio.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.core.GetStationsData
import app.core.StationsTabWithList
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object StationsTabPageAdapter : j_2<GetStationsData> {
    val RESPONSE_KEYS: List<String> = listOf("stationsTab")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): GetStationsData {
        var stationsTab: StationsTabWithList? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // Without a nullable() wrapper, the stationsTab value has to be an object rather
                // than null.
                0 -> stationsTab = StationListAdapter.obj(false).fromJson(reader, adapterContext) as StationsTabWithList
                else -> {
                    // The !! throws NullPointerException when the response has no stationsTab key.
                    return GetStationsData(
                        stationsTab = stationsTab!!
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStationsData) = throw UnsupportedOperationException()
}
