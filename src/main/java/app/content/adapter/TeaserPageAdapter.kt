package app.content.adapter

import app.content.adapter.PublishedContentAdapter.Companion.publishedContent
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import app.evtaza.TeaserItem
import app.evtaza.MediaItemInfo
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object TeaserPageAdapter : Adapter<TeaserItem> {
    /**
     * paginationCursor is index 0 and teaserDetail index 1; the branches below follow this order.
     */
    val RESPONSE_NAMES = listOf("paginationCursor", "teaserDetail")
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): TeaserItem {
        var paginationCursor: String? = null
        var teaserDetail: MediaItemInfo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> paginationCursor = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> teaserDetail = publishedContent.obj(true).nullable().fromJson(reader, adapterContext) as MediaItemInfo?
                else -> break
            }
        }

        // Both fields are optional, so a missing one yields null without throwing.
        return TeaserItem(
            paginationCursor = paginationCursor,
            teaserDetail = teaserDetail,
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: TeaserItem) = throw UnsupportedOperationException()
}
