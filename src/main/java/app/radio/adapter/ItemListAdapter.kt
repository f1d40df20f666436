/*
 * Parses the object carrying an items array into CurrentShows and hands each element to
 * ScheduleItemAdapter. Only the reading direction is implemented.
 */
package app.radio.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.core.CurrentShows
import app.core.StationShowItem
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object ItemListAdapter : j_2<CurrentShows> {
    val RESPONSE_KEYS: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CurrentShows {
        var items: List<StationShowItem?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // The adapters wrap from the inside out: each element object may be null, and so
                // may the list itself. As a result, items can be null, empty or contain null
                // entries.
                0 -> items = ScheduleItemAdapter.obj(false).nullable().list().nullable().fromJson(reader, adapterContext) as List<StationShowItem?>?
                else -> {
                    // Returned when selectName finds no further listed key; if items is absent,
                    // CurrentShows gets a null list.
                    return CurrentShows(items)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentShows) = throw UnsupportedOperationException()
}
