/*
 * Renders one lazy-list row from items[index], with kind choosing the layout. Kind 0 reads each
 * item as a (SubscribedContentInfo, Boolean) pair and draws a subscription switch row. Any other
 * kind reads it as a FeedItem and draws a teaser card. In both cases the stored callback is cast
 * to the arity that kind needs and wrapped in a remembered object bound to the row's data.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.content2.SubscribedContentInfo
import app.feed.FeedItem
import app.ui.callbacks.BoundCallback
import app.ui.components.SubscriptionSwitchRow
import app.ui.palette.Palette
import app.ui.teaser.TeaserCard
import app.ui.theme.TeaserColors

/** Lazy list item content for a single row. */
class LazyItemContent(
    private val items: List<*>,
    private val callback: Function<*>,
    private val kind: Int,
) {
    @Composable
    fun invoke(scope: Any, index: Int) {
        when (kind) {
            0 -> {
                // An item that is not a Pair, or holds other element types, fails here with a
                // ClassCastException.
                val pair = items[index] as Pair<*, *>
                val content = pair.first as SubscribedContentInfo
                val subscribed = pair.second as Boolean
                // The wrapper is remembered per callback and content, so it is rebuilt only when
                // either changes. MultiCallback kind 0 later calls onToggle(content, checked).
                val onToggle = callback as (Any?, Any?) -> Any?
                val onCheckedChange = remember(onToggle, content) { MultiCallback(0, onToggle, content) }
                SubscriptionSwitchRow(null, subscribed, onCheckedChange, content.title, null, 0L)
            }
            else -> {
                val item = items[index] as FeedItem
                val reference = item.reference
                val colors = TeaserColors(Palette.primary, Palette.secondary)
                val tags = emptyList<Any?>()
                // The click wrapper is keyed on the callback and the item, so each row keeps its
                // own binding across recompositions.
                val onItemClick = callback as (Any?) -> Any?
                val onClick = remember(onItemClick, item) { BoundCallback(5, onItemClick, item) }
                TeaserCard(
                    title = item.title,
                    imageUrl = reference.imageUrl,
                    subtitle = null,
                    label = null,
                    badge = null,
                    duration = null,
                    colors = colors,
                    tags = tags,
                    onClick = onClick,
                )
            }
        }
    }
}
