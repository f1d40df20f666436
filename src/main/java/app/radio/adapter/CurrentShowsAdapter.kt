/*
 * Parses the object holding currentShows into a StationsTab and hands the nested object to
 * ItemListAdapter. StationsTabAdapter reaches it through obj(false). Serialization throws
 * UnsupportedOperationException.
 */
package app.radio.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.core.CurrentShows
import app.core.StationsTab
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object CurrentShowsAdapter : j_2<StationsTab> {
    val RESPONSE_KEYS: List<String> = listOf("currentShows")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): StationsTab {
        var currentShows: CurrentShows? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // obj(false) makes the wrapper open and close the nested object without buffering
                // it, and nullable() turns a JSON null into a null currentShows.
                0 -> currentShows = ItemListAdapter.obj(false).nullable().fromJson(reader, adapterContext) as CurrentShows?
                else -> {
                    // Reached once no listed key remains; if the currentShows key is missing, the
                    // value stays null.
                    return StationsTab(currentShows = currentShows)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StationsTab) = throw UnsupportedOperationException()
}
