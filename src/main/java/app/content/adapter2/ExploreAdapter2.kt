/*
 * Reads HomeContentData, whose single optional field "explore" is parsed by ExploreDetailAdapter.
 * HomeContentAdapter reaches this adapter for its required "homeContent" key.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import app.content5.ExploreDetail
import app.content5.HomeContentData
import context.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader

object ExploreAdapter2 : ResponseAdapter<HomeContentData> {
    @JvmField
    val FIELD_NAMES = listOf("explore")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): HomeContentData {
        var explore: ExploreDetail? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // A JSON null and a missing "explore" key both give explore = null, and nothing
                // here throws for its absence.
                0 -> explore = ExploreDetailAdapter.obj(false).nullable().fromJson(reader, adapterContext)
                else -> break
            }
        }

        return HomeContentData(
            explore = explore,
        )
    }

    /**
     * toJson is not implemented and always throws.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: HomeContentData) = throw UnsupportedOperationException()
}
