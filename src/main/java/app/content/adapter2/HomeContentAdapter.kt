/*
 * Top of the livestream-teasers parse: GetLivestreamTeasersData holds one "homeContent" object,
 * parsed by ExploreAdapter2. That adapter in turn descends through ExploreDetailAdapter into the
 * hero and livestream teaser lists.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.obj
import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import app.content5.GetLivestreamTeasersData
import app.content5.HomeContentData
import context.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader

/**
 * Response builder for [GetLivestreamTeasersData].
 *
 * @property [FIELD_NAMES]:
 * - homeContent: required; parsing fails when it is missing.
 */
object HomeContentAdapter : ResponseAdapter<GetLivestreamTeasersData> {
    @JvmField
    val FIELD_NAMES = listOf("homeContent")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): GetLivestreamTeasersData {
        var homeContent: HomeContentData? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    // Unlike the nested adapters, this one has no nullable() wrapper, so a JSON
                    // null for homeContent is not turned into a null value.
                    homeContent = ExploreAdapter2.obj(false).fromJson(reader, adapterContext)
                }
                else -> break
            }
        }
        // !! turns a "homeContent" key that never appeared into a NullPointerException.
        return GetLivestreamTeasersData(
            homeContent = homeContent!!
        )
    }

    /**
     * Writing GetLivestreamTeasersData is not supported and throws.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: GetLivestreamTeasersData) = throw UnsupportedOperationException()
}
