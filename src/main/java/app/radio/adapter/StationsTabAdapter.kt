/*
 * Parses the top-level data object whose stationsTab holds the current shows, passing through
 * CurrentShowsAdapter, ItemListAdapter and ScheduleItemAdapter in turn. The stationsTab key is
 * required.
 */
package app.radio.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.core.StationsTab
import app.core.StationsTabData
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Adapter for service response
 */
object StationsTabAdapter : j_2<StationsTabData> {
    
    val RESPONSE_KEYS = listOf("stationsTab")
    
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): StationsTabData {
        var stationsTab: StationsTab? = null
        
        while (true) {
            // A non-zero result means no listed key remains, and the !! then throws
            // NullPointerException if stationsTab was never read.
            if (reader.selectName(RESPONSE_KEYS) != 0) {
                return StationsTabData(stationsTab = stationsTab!!)
            }
            // No nullable() wrapper is applied, so the value must be an object.
            stationsTab = CurrentShowsAdapter.obj(false).fromJson(reader, adapterContext) as StationsTab
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StationsTabData) = throw UnsupportedOperationException()
}
