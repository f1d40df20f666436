package app.content.adapter2

import adapter.ResponseAdapter
import androidx.fragment.app.G0_2
import app.content5.LivestreamAsset
import app.content5.LivestreamAssetData
import context.AdapterContext
import json.JsonReader

/**
 * Reads the wrapper that holds one livestreamAsset object, parsed by LivestreamAssetListAdapter.
 */
object LivestreamAssetAdapter : ResponseAdapter<LivestreamAssetData> {
    @JvmField
    val FIELD_NAMES = listOf("livestreamAsset")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): LivestreamAssetData {
        var livestreamAsset: LivestreamAsset? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 ->
                    livestreamAsset =
                        G0_2.b(LivestreamAssetListAdapter, false).fromJson(reader, adapterContext)
                else -> break
            }
        }

        // Throws NullPointerException when livestreamAsset never appeared, so a response without
        // it fails here.
        return LivestreamAssetData(
            livestreamAsset = livestreamAsset!!,
        )
    }
}
