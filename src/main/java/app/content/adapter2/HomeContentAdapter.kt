package app.content.adapter2

import adapter.ResponseAdapter
import androidx.fragment.app.G0_2
import app.content5.GetLivestreamTeasersData
import app.content5.HomeContentData
import context.AdapterContext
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

    /**
     * Keys may arrive in any order, and a repeated homeContent key overwrites the earlier value.
     * The loop ends at the first selectName result other than 0.
     */
    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): GetLivestreamTeasersData {
        var homeContent: HomeContentData? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    homeContent = G0_2.b(ExploreAdapter2, false).fromJson(reader, adapterContext)
                }
                else -> break
            }
        }
        return GetLivestreamTeasersData(
            homeContent = homeContent!!
        )
    }
}
