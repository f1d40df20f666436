package adapters

import androidx.fragment.app.G0_2
import app.bookmarks3.BookmarkItem
import app.bookmarks3.MyContentItems
import app.bookmarks3.PageInfo
import g6.f_2
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

object ContentPageAdapter : j_2 {
        val RESPONSE_NAMES: List<String> = listOf("totalCount", "pageInfo", "items")

    /**
     * pageInfo is the one required field. totalCount and items may be absent and stay null.
     */
    override fun f(reader: d_2, adapterContext: n_2): MyContentItems {

        var _totalCount: Int? = null
        var _pageInfo: PageInfo? = null
        var _items: List<BookmarkItem?>? = null

        loop@ while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> _totalCount = c_2.g.a(reader, k_2.b) as Int?
                1 -> _pageInfo = G0_2.b(PageInfoAdapter, false).f(reader, adapterContext) as PageInfo?
                2 -> _items = f_2.i(G0_2.a(G0_2.b(ContentItemAdapter, false)), reader, adapterContext) as List<BookmarkItem?>?
                else -> break@loop
            }
        }

        // A missing pageInfo throws NullPointerException here and fails the whole page.
        return MyContentItems(
            totalCount = _totalCount,
            pageInfo = _pageInfo!!,
            items = _items
        )
    }
}
