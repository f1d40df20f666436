/*
 * Reads the "items" array of a livestream asset list into LivestreamAssetItems, parsing each
 * element with LivestreamAssetEntryAdapter.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import app.content5.LivestreamAssetItem
import app.content5.LivestreamAssetItems
import context.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader
object LivestreamItemsAdapter : ResponseAdapter<LivestreamAssetItems> {
    @JvmField
    val FIELD_NAMES = listOf("items")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): LivestreamAssetItems {
        var entry: List<LivestreamAssetItem?>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Elements may be null individually. For example, [{"livestreamAsset": null},
                // null] yields two entries: the first is an item holding null and the second is a
                // null item.
                0 -> entry = LivestreamAssetEntryAdapter.obj(false).nullable().list().fromJson(reader, adapterContext)
                else -> break
            }
        }

        // The local is named entry but fills items. It is null only when the "items" key was
        // absent.
        return LivestreamAssetItems(
            items = entry,
        )
    }

    /**
     * toJson throws UnsupportedOperationException.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: LivestreamAssetItems) = throw UnsupportedOperationException()
}
