package app.content.adapter2

import adapter.ResponseAdapter
import androidx.fragment.app.G0_2
import app.content5.ExploreDetail
import app.content5.HomeContentData
import context.AdapterContext
import json.JsonReader

object ExploreAdapter2 : ResponseAdapter<HomeContentData> {
    @JvmField
    val FIELD_NAMES = listOf("explore")

    /**
     * The explore key is optional here, so a missing key gives HomeContentData with explore null.
     * HomeContentAdapter, however, forces this whole object non-null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): HomeContentData {
        var explore: ExploreDetail? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> explore = G0_2.a(G0_2.b(ExploreDetailAdapter, false)).fromJson(reader, adapterContext)
                else -> break
            }
        }

        return HomeContentData(
            explore = explore,
        )
    }
}
