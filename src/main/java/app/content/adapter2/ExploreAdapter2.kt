package app.content.adapter2

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Adapter
import app.content5.ExploreDetail
import app.content5.HomeContentData
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object ExploreAdapter2 : Adapter<HomeContentData> {
    @JvmField
    val FIELD_NAMES = listOf("explore")

    /**
     * The explore key is optional here, so a missing key gives HomeContentData with explore null.
     * HomeContentAdapter, however, forces this whole object non-null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): HomeContentData {
        var explore: ExploreDetail? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> explore = ExploreDetailAdapter.obj(false).nullable().fromJson(reader, adapterContext)
                else -> break
            }
        }

        return HomeContentData(
            explore = explore,
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: HomeContentData) = throw UnsupportedOperationException()
}
