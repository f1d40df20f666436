/*
 * Fills a lazy list from paged episodes. It adds a header once any item is loaded, then one row
 * per episode, then an optional footer and a retry row that depend on the paging state. It is
 * passed wherever a LazyListScope builder lambda is expected.
 */
package app.episodes2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import app.catchup.ReelItemAdapter
import app.podcast.model.Episode
import app.ui.compose2.appendError
import app.ui.compose2.isEmptyLeaf
import app.feed.RetryItem

class LazyListContent(
    private val episodes: LazyPagingItems<Episode>,
    private val featuredEpisode: Episode?,
    private val onPlayClick: (Episode) -> Unit,
    private val onDetailsClick: (Episode) -> Unit,
    private val showHeader: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // With zero loaded items no header is added, so an empty list starts without one.
        if (episodes.itemCount > 0) {
            scope.item(content = CatchupItemAdapter.headerItem)
        }


        // The row count follows itemCount, so rows appear as pages load. Keys and row content both
        // read the same paging items.
        scope.items(
            count = episodes.itemCount,
            key = ReelItemAdapter(episodes, 3),
            itemContent = EpisodeItemContent(
                episodes,
                featuredEpisode,
                onPlayClick,
                onDetailsClick,
                showHeader
            )
        )

        if (isEmptyLeaf(episodes)) {
            scope.item(content = CatchupItemAdapter.footerItem)
        }

        // A retry row is added only while appending a further page has failed.
        if (appendError(episodes) != null) {
            val retry = RetryItem(episodes, 6)
            scope.item(content = retry)
        }
    }
}
