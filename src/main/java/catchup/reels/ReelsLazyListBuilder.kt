/*
 * Declares the rows of a lazy list for a paged reel. It reads the item count from reelList.c(),
 * adds one ReelItemContent row per item, and appends extra single items depending on checks in
 * J_2. In mode 0 the item rows are keyed by ItemKey. In other modes they are unkeyed, come after a
 * header, and are replaced entirely by one full item when J_2.D holds.
 */
package catchup.reels

import E.i_2
import androidx.compose.foundation.lazy.LazyListScope
import F5.k_2
import kotlin.jvm.functions.Function1
import M5.J_2
import j2.c_2
import listing.ListSlots
import ui.PagingStatusContent

/**
 * Fills a lazy column from the paged [reelList]. Mode 0 lists the reel's items; any other mode
 * puts a header first and an extra item when the list has no items.
 */
class ReelsLazyListBuilder(
    val reelList: c_2,
    val onItemClick: k_2,
    val mode: Int,
) : k_2 {

    override fun invoke(scope: Any?): Any? {
        val listScope = scope as i_2
        when (mode) {
            0 -> {
                val count = reelList.c()
                val key = ItemKey(reelList, 0)
                val content = ReelItemContent(reelList, onItemClick, 0)
                LazyListScope.b0(listScope, count, key, androidx.compose.runtime.internal.ComposableLambdaImpl(-1261355627, content, true), 4)

                // The trailing slot is added only when J_2.E(reelList) is true, and it goes after
                // every item row.
                if (J_2.E(reelList)) {
                    i_2.Z(listScope, null, ReelListSlots.trailingContent, 3)
                }

                // A PagingStatusContent row is appended whenever J_2.w returns non-null, so it is
                // always the last row.
                if (J_2.w(reelList) != null) {
                    val status = PagingStatusContent(reelList, 2)
                    LazyListScope.Z(listScope, null, androidx.compose.runtime.internal.ComposableLambdaImpl(1941558558, status, true), 3)
                }
            }
            else -> {
                // When J_2.D is true, the list holds only ListSlots.fullContent, with no header,
                // items, trailing slot or status row.
                if (J_2.D(reelList)) {
                    i_2.Z(listScope, null, ListSlots.fullContent, 3)
                } else {
                    i_2.Z(listScope, null, ListSlots.headerContent, 3)

                    // A count of 0 puts the empty slot right after the header; with 3 items the
                    // slot is left out.
                    if (reelList.c() < 1) {
                        i_2.Z(listScope, null, ListSlots.emptyContent, 3)
                    }

                    val count = reelList.c()
                    val content = ReelItemContent(reelList, onItemClick, 1)
                    LazyListScope.b0(listScope, count, null, androidx.compose.runtime.internal.ComposableLambdaImpl(577078618, content, true), 6)

                    if (J_2.E(reelList)) {
                        i_2.Z(listScope, null, ListSlots.trailingContent, 3)
                    }

                    if (J_2.w(reelList) != null) {
                        val status = PagingStatusContent(reelList, 5)
                        LazyListScope.Z(listScope, null, androidx.compose.runtime.internal.ComposableLambdaImpl(-727218288, status, true), 3)
                    }
                }
            }
        }
        return Unit
    }
}
