/*
 * Builds a lazy column for one of three screens, chosen by `kind`: 0 builds the downloads overview
 * from a `DownloadsState`, 1 a show detail and any other value an item detail. Most fields are
 * typed `Any` and are cast back in `invoke`, so what each one holds depends on the constructor.
 * The second constructor stores `moreItems` in `onMore`, `actions` in `onPaginate`, the main
 * paging items in `pages` and the list state in `onRetry`. Both detail branches emit a keyed
 * header, actions, an optional description, paged rows with loading and retry footers, and finally
 * the more-items section.
 */
package app.compose

import app.actions.ItemActions
import app.callbacks.StateAction
import app.downloads2.DownloadsState
import app.downloads2.EmptyState
import app.downloads2.ErrorState
import app.downloads2.LoadedState
import app.downloads2.LoadingState
import app.feed.RetryItem
import app.itemdetail.state.ItemDetailContent
import app.itemdetail.state.ItemDetailState
import app.itemdetail.ui.ItemDetailActionItem
import app.itemdetail.ui.ItemDetailSingletons
import app.paging.PagingItemKey
import app.settings2.SnackbarHostHolder
import app.showdetail.state.ShowDetailContent
import app.pages.ShowDetailState
import app.showdetail.ui.PagedItemRenderer
import app.showdetail.ui.ShowDetailActionItem
import app.showdetail.ui.ShowDetailSingletons
import app.sync.MultiLambda
import app.ui.content.ErrorView
import app.ui.content.ItemAtIndex
import app.ui.content.ItemKey
import app.ui.content.ItemWithAction
import app.ui.content.StateItem
import app.ui.error.ErrorContent
import app.util.isLoadingMore
import app.util.loadError
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.fragment.app.G0_2
import androidx.paging.compose.LazyPagingItems

// kind 0 builds the my-content list, kinds 1 and 2 build the two paged detail lists
internal class LazyColumnContent private constructor(
    private val kind: Int,
    private val content: Any,
    private val scope: SnackbarHostHolder,
    private val onSelect: (Any?) -> Unit,
    private val onMore: Any,
    private val onOpen: (Any?) -> Unit,
    private val onPaginate: Any,
    private val pages: Any,
    private val onRetry: Any,
) : (LazyListScope) -> Unit {

    /**
     * Used for kind 0; its callbacks are kept as `Any` and cast back to function types when the
     * list is built.
     */
    constructor(
        scope: SnackbarHostHolder,
        onMore: () -> Unit,
        onPaginate: () -> Unit,
        onRetry: () -> Unit,
        onSelect: (Any?) -> Unit,
        onOpen: (Any?) -> Unit,
        pages: (Any?) -> Unit,
        content: DownloadsState,
    ) : this(0, content, scope, onSelect, onMore, onOpen, onPaginate, pages, onRetry)

    /**
     * `kind` is passed straight through, so 1 gives the show detail and any value other than 0 or
     * 1 gives the item detail.
     */
    constructor(
        content: Any,
        items: LazyPagingItems<*>,
        scope: SnackbarHostHolder,
        moreItems: LazyPagingItems<*>,
        onSelect: (Any?) -> Unit,
        onOpen: (Any?) -> Unit,
        actions: ItemActions,
        listState: LazyListState,
        kind: Int,
    ) : this(kind, content, scope, onSelect, moreItems, onOpen, actions, items, listState)

    override fun invoke(list: LazyListScope) {
        when (kind) {
            0 -> {
                // The cast throws `ClassCastException` if `content` is not a `DownloadsState`.
                val state = content as DownloadsState
                // The two `ContentStateItem` calls differ only in argument order: the first is the
                // filter row fed `onSelect`, the second is the state-driven row fed `onOpen`.
                list.item(content = ContentStateItem(scope, state, onSelect))
                list.item(content = ItemWithAction(scope, 9, state, onMore as () -> Unit))
                list.item(content = ContentStateItem(state, scope, onOpen))
                list.item(content = ErrorView(scope, 7))

                // The bookmarks section shows one item for loading, error or empty, or up to three
                // rows once loaded.
                when (val bookmarkedState = state.bookmarkedState) {
                    LoadingState -> {
                        list.item(content = ErrorView(scope, 8))
                    }
                    is ErrorState -> {
                        list.item(content = ErrorContent(7, scope, bookmarkedState))
                    }
                    is EmptyState -> {
                        list.item(content = ErrorView(scope, 9))
                    }
                    is LoadedState -> {
                        val page = bookmarkedState.data
                        // Only the first three bookmarks are shown; with 10 available, 3 rows are
                        // emitted.
                        val bookmarks = page.bookmarkCrossResumeDetails.take(3)
                        // The positional arguments follow Compose's `items(count, key,
                        // contentType, itemContent)`, so `MultiLambda` supplies the keys and
                        // `ItemAtIndex` the content types.
                        list.items(
                            bookmarks.size,
                            MultiLambda(28, ItemKey(3), bookmarks),
                            ItemAtIndex(bookmarks, 7),
                            ItemRenderer(
                                bookmarks,
                                scope,
                                onOpen,
                                bookmarks,
                                0
                            ))
                        // The button appears only when more bookmarks exist than are shown; a
                        // total of 3 adds none, while 4 adds one.
                        if (page.totalCount > 3) {
                            list.item(content = PaginationButtonItem(scope, onPaginate as () -> Unit, 0))
                        }
                    }
                }
                list.item(content = ErrorView(scope, 5))
                val downloads = state.downloads
                // An empty downloads list is replaced by a single placeholder item.
                if (downloads.isEmpty()) {
                    list.item(content = ErrorView(scope, 6))
                } else {
                    val shownDownloads = downloads.take(3)
                    list.items(
                        shownDownloads.size,
                        MultiLambda(29, ItemKey(4), shownDownloads),
                        ItemAtIndex(shownDownloads, 8),
                        ItemRenderer(
                            shownDownloads,
                            scope,
                            pages as (Any?) -> Unit,
                            shownDownloads,
                            1
                        ))
                    // Unlike the bookmarks button, this one is added whenever any download exists,
                    // whatever the total, and it invokes the stored `onRetry`.
                    list.item(content = PaginationButtonItem(scope, onRetry as () -> Unit, 1))
                }
            }
            1 -> {
                val detail = content as ShowDetailState
                // `content` must also be a `ShowDetailContent`, otherwise this cast throws.
                val data = detail as ShowDetailContent
                // The header is keyed by its id so it keeps its identity and state across list
                // updates.
                list.item(key = data.header.id, content = StateItem(detail, 9))
                list.item(content = ShowDetailActionItem(detail, onOpen, 1))
                val description = data.info.description
                // The divider and description appear together, and only when a description exists.
                if (description != null) {
                    list.item(content = ShowDetailSingletons.divider)
                    list.item(content = ErrorContent(10, detail, description))
                }
                list.item(content = ShowDetailSingletons.spacer)
                val items = pages as LazyPagingItems<*>
                // The section header and paged rows are emitted only while at least one paged item
                // is loaded.
                if (items.itemCount > 0) {
                    list.item(content = ShowDetailSingletons.header)
                    // Here `onPaginate` holds the `ItemActions` and `onRetry` the `LazyListState`,
                    // as placed by the second constructor.
                    list.items(
                        items.itemCount,
                        key = PagingItemKey(items, 1),
                        itemContent = PagedItemRenderer(
                            items,
                            detail,
                            onPaginate as ItemActions,
                            onRetry as LazyListState,
                            onOpen,
                            0
                        ))
                    // The loading and retry footers are checked independently, so both can appear
                    // at once.
                    if (isLoadingMore(items)) {
                        list.item(content = ShowDetailSingletons.loading)
                    }
                    if (loadError(items) != null) {
                        list.item(content = RetryItem(items, 3))
                    }
                }
                // The more-items section receives the second paging list, which the second
                // constructor stored in `onMore`.
                G0_2.M(scope, list, data.moreItems, onMore as LazyPagingItems<*>, onSelect, StateAction(detail, 17), 1)
            }
            else -> {
                val detail = content as ItemDetailState
                val data = detail as ItemDetailContent
                list.item(key = data.info.id, content = StateItem(detail, 13))
                list.item(content = ItemDetailActionItem(detail, onOpen, 1))
                list.item(content = ItemDetailSingletons.spacer)
                val description = data.description
                if (description != null) {
                    list.item(content = ErrorContent(12, detail, description))
                }
                list.item(content = ItemDetailSingletons.divider)
                list.item(content = ItemDetailActionItem(detail, onOpen, 2))
                // An unavailable item shows a single notice instead of the paged rows.
                if (data.isUnavailable) {
                    list.item(content = ErrorView(scope, 10))
                } else {
                    // Unlike kind 1, there is no header and no item-count check; with zero items
                    // `items` emits nothing, but the footers are still checked.
                    val items = pages as LazyPagingItems<*>
                    list.items(
                        items.itemCount,
                        key = PagingItemKey(items, 2),
                        itemContent = PagedItemRenderer(
                            items,
                            detail,
                            onPaginate as ItemActions,
                            onRetry as LazyListState,
                            onOpen,
                            1
                        ))
                    if (isLoadingMore(items)) {
                        list.item(content = ItemDetailSingletons.loading)
                    }
                    if (loadError(items) != null) {
                        list.item(content = RetryItem(items, 4))
                    }
                }
                G0_2.M(scope, list, data.moreItems, onMore as LazyPagingItems<*>, onSelect, StateAction(detail, 24), 1)
            }
        }
    }
}
