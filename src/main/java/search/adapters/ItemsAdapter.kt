package search.adapters

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import epg.Epg
import epg.Item
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

/**
 * A missing items value is not an error: EpgData gets null items, and entries inside the list may
 * also be null.
 */
object ItemsAdapter : Adapter<Epg> {
    val RESPONSE_NAMES = listOf("items")
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Epg {
        var items: List<Item?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> items = ContentItemAdapter.obj(false).nullable().list().nullable().fromJson(reader, adapterContext) as List<Item?>?
                else -> break
            }
        }
        return Epg(
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Epg) = throw UnsupportedOperationException()
}
