/*
 * Entry point for livestream asset data. The required "livestreamAsset" object is parsed by
 * LivestreamAssetListAdapter, which leads on to LivestreamItemsAdapter and then
 * LivestreamAssetEntryAdapter.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.obj
import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import app.content5.LivestreamAsset
import app.content5.LivestreamAssetData
import context.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader

object LivestreamAssetAdapter : ResponseAdapter<LivestreamAssetData> {
    @JvmField
    val FIELD_NAMES = listOf("livestreamAsset")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): LivestreamAssetData {
        var livestreamAsset: LivestreamAsset? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // It is parsed with obj(false) but no nullable(), so this field is expected to be
                // a JSON object.
                0 ->
                    livestreamAsset =
                        LivestreamAssetListAdapter.obj(false).fromJson(reader, adapterContext)
                else -> break
            }
        }

        // !! throws NullPointerException when "livestreamAsset" never appeared, so a returned
        // LivestreamAssetData always holds a non-null asset.
        return LivestreamAssetData(
            livestreamAsset = livestreamAsset!!,
        )
    }

    /**
     * Parsing only, since toJson throws.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: LivestreamAssetData) = throw UnsupportedOperationException()
}
