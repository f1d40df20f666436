/*
 * Parses a StationsTab from an object that holds one optional "currentShows" object and hands the
 * nested object to ItemsListAdapter.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import app.content5.CurrentShows
import app.content5.StationsTab
import context.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader

/**
 * Response builder for [StationsTab].
 *
 * @property [FIELD_NAMES]:
 * - currentShows: the current shows entry; may be null.
 */
object CurrentShowsAdapter : ResponseAdapter<StationsTab> {
    @JvmField
    val FIELD_NAMES = listOf("currentShows")
    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): StationsTab {
        var currentShows: CurrentShows? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    // obj(false) wraps ItemsListAdapter as an unbuffered nested object, and
                    // nullable() maps a JSON null to null instead of failing. A missing key also
                    // leaves currentShows null.
                    currentShows = ItemsListAdapter.obj(false).nullable().fromJson(reader, adapterContext)
                }
                else -> break
            }
        }
        // currentShows is not forced, so StationsTab can be built from an empty object.
        return StationsTab(
            currentShows = currentShows

        )
    }

    /**
     * Serialising a StationsTab is not supported and throws UnsupportedOperationException.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: StationsTab) = throw UnsupportedOperationException()
}
