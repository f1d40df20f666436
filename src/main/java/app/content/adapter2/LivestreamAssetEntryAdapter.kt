package app.content.adapter2

import adapter.ResponseAdapter
import androidx.fragment.app.G0_2
import app.content5.CardRendererHolder
import app.content5.LivestreamAssetItem
import context.AdapterContext
import json.JsonReader

object LivestreamAssetEntryAdapter : ResponseAdapter<LivestreamAssetItem> {
    @JvmField
    val FIELD_NAMES = listOf("livestreamAsset")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): LivestreamAssetItem {
        var livestreamAsset: CardRendererHolder? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // This passes true as the second argument alongside fallbackContentAdapter. When
                // the key is absent, livestreamAsset is still null in the result.
                0 -> livestreamAsset = G0_2.a(
                    G0_2.b(fallbackContentAdapter, true),
                ).fromJson(reader, adapterContext)
                else -> break
            }
        }

        return LivestreamAssetItem(
            livestreamAsset = livestreamAsset,
        )
    }
}
