/*
 * Supplies the content of a lazy row: invoke registers items.size entries in the LazyListScope,
 * and each entry is drawn by a fresh LazyItemContent. Builder cases 0 to 3 use content cases 0 to
 * 3, and every other value uses content case 4. The items list must therefore hold the types those
 * content cases cast to.
 */
package app.ui.lazyrow

import androidx.compose.foundation.lazy.LazyListScope
import filters.ItemKeyFilter
import keys.ItemKeyLambda
import app.ui.content.ItemAtIndex
import app.ui.content.SwitchLambda
import mappers.ItemMapper
import app.nav.routes.NavArgumentConfigurer

// Fills a lazy row with the given items; caseIndex selects which row variant is built.
class LazyRowBuilder(
    val items: List<Any?>,
    val onItemClick: (Any) -> Unit,
    val caseIndex: Int,
) : (LazyListScope) -> Unit {

    /**
     * Cases 0 and 1 pass a null key, so Compose identifies entries by their position. The other
     * branches build a key function over items. Each branch gives ItemAtIndex a different number
     * for the content type.
     */
    override fun invoke(lazyRow: LazyListScope) {
        when (caseIndex) {
            0 -> {
                lazyRow.items(
                    count = items.size,
                    key = null,
                    contentType = ItemAtIndex(items, 3),
                    itemContent = { index -> LazyItemContent(items, onItemClick, 0)(this, index) },
                )
            }
            1 -> {
                lazyRow.items(
                    items.size,
                    null,
                    contentType = ItemAtIndex(items, 4),
                    itemContent = { index -> LazyItemContent(items, onItemClick, 1)(this, index) },
                )
            }
            2 -> {
                lazyRow.items(
                    items.size,
                    key = ItemKeyLambda(27, SwitchLambda(7), items),
                    contentType = ItemAtIndex(items, 5),
                    itemContent = { index -> LazyItemContent(items, onItemClick, 2)(this, index) },
                )
            }
            3 -> {
                lazyRow.items(
                    items.size,
                    key = ItemKeyFilter(21, SwitchLambda(29), items),
                    contentType = ItemAtIndex(items, 6),
                    itemContent = { index -> LazyItemContent(items, onItemClick, 3)(this, index) },
                )
            }
            else -> {
                // Any caseIndex outside 0 to 3 lands here and draws its items with content case 4,
                // the CardResult variant.
                lazyRow.items(
                    items.size,
                    key = ItemMapper(11, NavArgumentConfigurer(2), items),
                    contentType = ItemAtIndex(items, 10),
                    itemContent = { index -> LazyItemContent(items, onItemClick, 4)(this, index) },
                )
            }
        }
    }
}
