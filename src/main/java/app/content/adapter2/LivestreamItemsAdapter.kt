package app.content.adapter2

import adapter.ResponseAdapter
import androidx.fragment.app.G0_2
import app.content5.LivestreamAssetItem
import app.content5.LivestreamAssetItems
import context.AdapterContext
import json.JsonReader
import util.HashUtils

object LivestreamItemsAdapter : ResponseAdapter<LivestreamAssetItems> {
    @JvmField
    val FIELD_NAMES = listOf("items")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): LivestreamAssetItems {
        var entry: List<LivestreamAssetItem>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The JSON key is "items" but the local is named entry. Each element is parsed by
                // LivestreamAssetEntryAdapter, and an absent key passes items = null.
                0 -> entry = HashUtils.readList(
                    G0_2.a(
                        G0_2.b(LivestreamAssetEntryAdapter, false),
                    ),
                    reader,
                    adapterContext,
                )
                else -> break
            }
        }

        return LivestreamAssetItems(
            items = entry,
        )
    }
}
