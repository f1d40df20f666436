/*
 * Reads the stationsTab field of the response root into StationsTabData. This starts the adapter
 * chain that continues through EpgAdapter, ItemsAdapter, ContentItemAdapter and
 * PublishedMediaAdapter.
 */
package search.adapters

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import epg.StationsTab
import epg.StationsTabData
import epg.Data
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object StationsTabAdapter : j_2<StationsTabData> {
    val RESPONSE_NAMES = listOf("stationsTab")
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Data {
        var stationsTabData: StationsTab? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stationsTabData = EpgAdapter.obj(false).fromJson(reader, adapterContext) as StationsTab
                else -> break
            }
        }
        // stationsTab is required: if the response lacks it, !! throws NullPointerException,
        // unlike the nullable epg inside it.
        return StationsTabData(
            stationsTab = stationsTabData!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) = throw UnsupportedOperationException()
}
