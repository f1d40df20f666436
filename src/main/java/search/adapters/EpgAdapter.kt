/*
 * Reads an object whose single epg field holds the items list into StationsTab. StationsTabAdapter
 * calls it, and it hands epg on to ItemsAdapter.
 */
package search.adapters

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import epg.EpgData
import epg.Epg
import epg.StationsTab
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object EpgAdapter : j_2<StationsTab> {
    val RESPONSE_NAMES = listOf("epg")
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): StationsTab {
        var epgData: EpgData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null epg into null. An absent epg also leaves epgData
                // null, so StationsTab.epg may be null in both cases.
                0 -> epgData = ItemsAdapter.obj(false).nullable().fromJson(reader, adapterContext) as Epg?
                else -> break
            }
        }
        return StationsTab(
            epg = epgData
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StationsTab) = throw UnsupportedOperationException()
}
