/*
 * Reads one element of the livestream "items" array: an object with an optional "livestreamAsset"
 * field, which is handed to fallbackContentAdapter and typed as CardRendererHolder.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import app.content5.CardRendererHolder
import app.content5.LivestreamAssetItem
import context.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader

object LivestreamAssetEntryAdapter : ResponseAdapter<LivestreamAssetItem> {
    /**
     * This is the same key string as in LivestreamAssetAdapter, but here it is read into
     * CardRendererHolder rather than LivestreamAsset.
     */
    @JvmField
    val FIELD_NAMES = listOf("livestreamAsset")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): LivestreamAssetItem {
        var livestreamAsset: CardRendererHolder? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // This is the only nested object in the livestream asset chain read with the
                // buffered wrapper obj(true). nullable() makes a JSON null give null.
                0 -> livestreamAsset = fallbackContentAdapter.obj(true).nullable().fromJson(reader, adapterContext)
                else -> break
            }
        }

        // livestreamAsset is passed through unforced, so a missing key and a null value give the
        // same item.
        return LivestreamAssetItem(
            livestreamAsset = livestreamAsset,
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: LivestreamAssetItem) = throw UnsupportedOperationException()
}
