package search.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import epg.EpgData
import epg.EpgItemData
import g6.f_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

/**
 * A missing items value is not an error: EpgData gets null items, and entries inside the list may
 * also be null.
 */
object ItemsAdapter : Adapter<EpgData> {
    val RESPONSE_NAMES = listOf("items")
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): EpgData {
        var items: List<EpgItemData?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> items = f_2.i(ContentItemAdapter.obj(false).nullable(), reader, adapterContext) as List<EpgItemData?>?
                else -> break
            }
        }
        return EpgData(
            items = items
        )
    }
}
