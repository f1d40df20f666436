/*
 * Parses a page of content made of an optional total count, a required page-info object read by
 * PageInfoAdapter, and an optional list of items read element by element by ContentItemAdapter.
 * The result is MyContentItems, which MyContentItemsAdapter returns inside ContentByIds.
 */
package adapters

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableIntAdapter
import app.bookmarks3.BookmarkItem
import app.bookmarks3.MyContentItems
import app.bookmarks3.PageInfo
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object ContentPageAdapter : Adapter<MyContentItems> {
        val RESPONSE_NAMES: List<String> = listOf("totalCount", "pageInfo", "items")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): MyContentItems {

        var _totalCount: Int? = null
        var _pageInfo: PageInfo? = null
        var _items: List<BookmarkItem?>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _totalCount = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty) as Int?
                1 -> _pageInfo = PageInfoAdapter.obj(false).fromJson(reader, adapterContext) as PageInfo?
                2 -> _items = ContentItemAdapter.obj(false).nullable().list().nullable().fromJson(reader, adapterContext)
                else -> break@loop
            }
        }

        // Only pageInfo is forced; a missing totalCount or items just stays null.
        return MyContentItems(
            totalCount = _totalCount,
            pageInfo = _pageInfo!!,
            items = _items
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyContentItems) = throw UnsupportedOperationException()
}
