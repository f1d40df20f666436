/*
 * Reads the epg object's items field into EpgData, parsing each element with ContentItemAdapter.
 */
package search.adapters

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import epg.EpgData
import epg.Epg
import epg.EpgItemData
import epg.Item
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object ItemsAdapter : j_2<EpgData> {
    val RESPONSE_NAMES = listOf("items")
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Epg {
        var items: List<EpgItemData?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The chain reads from the inside out: each element may be null, and the list
                // itself may be null. For example, [null, {…}] gives a two-element list whose
                // first entry is null, and a JSON null items gives a null list.
                0 -> items = ContentItemAdapter.obj(false).nullable().list().nullable().fromJson(reader, adapterContext) as List<Item?>?
                else -> break
            }
        }
        return EpgData(
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Epg) = throw UnsupportedOperationException()
}
