/*
 * Parses the object with an items array into a StationList, reading each element with
 * StationEntryAdapter. Serialization is not implemented.
 */
package app.radio.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.core.StationItem
import app.core.StationList
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object StationItemsAdapter : j_2<StationList> {
    val RESPONSE_KEYS: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): StationList {
        var items: List<StationItem?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // The adapters wrap from the inside out: element objects and the array can each be
                // null, so items may be null, empty or hold null entries.
                0 -> items = StationEntryAdapter.obj(false).nullable().list().nullable().fromJson(reader, adapterContext) as List<StationItem?>?
                else -> {
                    // A missing items key passes a null list to StationList.
                    return StationList(items)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StationList) = throw UnsupportedOperationException()
}
