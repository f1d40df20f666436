/*
 * Fills a lazy list with a fixed sequence of entries: a top ad (variant 0), a subscription block,
 * an optional feed section header, one row per element of items, a further screen section and a
 * bottom ad (variant 1). Entries appear in the order the item calls are made, so reordering these
 * calls reorders the screen. For 3 items that gives 2 + 1 + 3 + 2 = 8 entries. For an empty list
 * the header is skipped and items adds none, leaving 4.
 */
package app.ui.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.common.ListItemsKey
import app.settings2.SnackbarHostHolder
import java.util.ArrayList

@Suppress("UNCHECKED_CAST")
class LazyColumnContent(
    val settings: SnackbarHostHolder,
    val onItemClick: (Any?) -> Any?,
    val title: String,
    val tabs: ArrayList<*>,
    val items: List<*>,
    val showAds: Boolean,
) : (Any?) -> Any? {
    @OptIn(ComposeCompilerApi::class)
    override fun invoke(p1: Any?): Any? =
        (p1 as LazyListScope).run {
            item(
                content = composableLambdaInstance(
                    -1221605554,
                    true,
                    AdItemContent(settings = settings, personalized = showAds, variant = 0),
                ) as @Composable LazyItemScope.() -> Unit,
            )

            item(
                content = composableLambdaInstance(
                    -1183215419,
                    true,
                    SubscriptionContentLambda(0, settings, tabs, title, onItemClick),
                ) as @Composable LazyItemScope.() -> Unit,
            )

            // The header is added only when at least one row follows it.
            if (items.isNotEmpty()) {
                item(
                    content = composableLambdaInstance(
                        -1734065687,
                        true,
                        FeedSectionItems(settings, 0),
                    ) as @Composable LazyItemScope.() -> Unit,
                )
            }

            items(
                count = items.size,
                key = ListItemsKey(5, SwitchSaverLambda(0), items) as (Int) -> Any,
                contentType = ItemAtIndex(items, 0) as (Int) -> Any?,
                itemContent = composableLambdaInstance(
                    -1091073711,
                    true,
                    ListContentLambda(items, 0, settings, onItemClick),
                ) as @Composable LazyItemScope.(Int) -> Unit,
            )

            item(
                content = composableLambdaInstance(
                    2046784646,
                    true,
                    ScreenContentLambda2(onItemClick, 0),
                ) as @Composable LazyItemScope.() -> Unit,
            )

            item(
                content = composableLambdaInstance(
                    981817415,
                    true,
                    AdItemContent(settings = settings, personalized = showAds, variant = 1),
                ) as @Composable LazyItemScope.() -> Unit,
            )
        }
}
