/*
 * Middle step between LivestreamAssetAdapter and LivestreamItemsAdapter, unwrapping the
 * "livestreamAssetList" object into LivestreamAsset.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import app.content5.LivestreamAsset
import app.content5.LivestreamAssetItems
import context.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader

object LivestreamAssetListAdapter : ResponseAdapter<LivestreamAsset> {
    @JvmField
    val FIELD_NAMES = listOf("livestreamAssetList")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): LivestreamAsset {
        var livestreamAssetList: LivestreamAssetItems? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // nullable() lets a JSON null through as null. Together with the unforced
                // constructor argument below, this means a LivestreamAsset may carry no list at
                // all.
                0 -> livestreamAssetList = LivestreamItemsAdapter.obj(false).nullable().fromJson(reader, adapterContext)
                else -> break
            }
        }

        // An empty object is accepted and gives livestreamAssetList = null.
        return LivestreamAsset(
            livestreamAssetList = livestreamAssetList,
        )
    }

    /**
     * Only parsing is supported, and toJson throws.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: LivestreamAsset) = throw UnsupportedOperationException()
}
