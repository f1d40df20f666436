package app.content.adapter2

import adapter.ResponseAdapter
import androidx.fragment.app.G0_2
import app.content5.LivestreamAsset
import app.content5.LivestreamAssetItems
import context.AdapterContext
import json.JsonReader

object LivestreamAssetListAdapter : ResponseAdapter<LivestreamAsset> {
    @JvmField
    val FIELD_NAMES = listOf("livestreamAssetList")

    /**
     * Reads the livestreamAssetList object through LivestreamItemsAdapter. When the key is absent,
     * a LivestreamAsset is still returned with a null list, and no error is raised.
     */
    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): LivestreamAsset {
        var livestreamAssetList: LivestreamAssetItems? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> livestreamAssetList = G0_2.a(
                    G0_2.b(LivestreamItemsAdapter, false),
                ).fromJson(reader, adapterContext)
                else -> break
            }
        }

        return LivestreamAsset(
            livestreamAssetList = livestreamAssetList,
        )
    }
}
