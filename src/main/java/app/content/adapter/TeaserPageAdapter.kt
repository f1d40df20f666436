package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.TeaserItem
import app.evtaza.MediaItemInfo
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

object TeaserPageAdapter : j_2<TeaserItem> {
    /**
     * paginationCursor is index 0 and teaserDetail index 1; the branches below follow this order.
     */
    val RESPONSE_NAMES = listOf("paginationCursor", "teaserDetail")
    override fun f(reader: d_2, adapterContext: n_2): TeaserItem {
        var paginationCursor: String? = null
        var teaserDetail: MediaItemInfo? = null
        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> paginationCursor = c_2.e.a(reader, k_2.b)
                1 -> teaserDetail = G0_2.a(G0_2.b(publishedContent, true)).f(reader, adapterContext)
                else -> break
            }
        }

        // Both fields are optional, so a missing one yields null without throwing.
        return TeaserItem(
            paginationCursor = paginationCursor,
            teaserDetail = teaserDetail,
        )
    }
}
