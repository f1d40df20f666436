/*
 * Renders one lazy-list item of the downloads screen, picking its content from `kind`. Callers
 * choose the kind only through argument order: both public constructors take the same three
 * values, and passing the holder first gives kind 0, while passing the state first gives kind 1.
 * Both kinds inset their content by the holder's content padding plus 16dp on each side. The
 * kind-1 branch follows `uiState.selectedFilter`, so the item redraws as that state moves between
 * loading, error, empty and loaded.
 */
package app.compose

import app.downloads2.DownloadsState
import app.downloads2.EmptyState
import app.downloads2.ErrorState
import app.downloads2.LoadedState
import app.downloads2.LoadingState
import app.settings2.SnackbarHostHolder
import app.ui.components.FilterRow
import app.ui.layout.combinePadding
import app.ui.loading.LoadingPlaceholder
import app.ui.rows.BookmarkRowContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.d_2
import za.co.ellevio.kfm945.R

// kind 0 shows the filter row, kind 1 shows the bookmarks state
internal class ContentStateItem private constructor(
    private val kind: Int,
    private val scope: SnackbarHostHolder,
    private val uiState: DownloadsState,
    private val onRetry: (Any?) -> Unit
) : @Composable LazyItemScope.() -> Unit {

    /**
     * Holder first, state second selects kind 0; with the two swapped, the same call compiles but
     * draws the other content.
     */
    constructor(
        scope: SnackbarHostHolder,
        uiState: DownloadsState,
        onRetry: (Any?) -> Unit
    ) : this(0, scope, uiState, onRetry)

    /**
     * State first, holder second selects kind 1.
     */
    constructor(
        uiState: DownloadsState,
        scope: SnackbarHostHolder,
        onRetry: (Any?) -> Unit
    ) : this(1, scope, uiState, onRetry)

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Every kind other than 0 takes the state branch, not just 1.
        when (kind) {
            0 -> {
                // The filter row receives `onRetry` as its callback, and its horizontal inset is
                // merged into content padding rather than applied as a modifier.
                FilterRow(
                    Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    combinePadding(scope.contentPadding(), PaddingValues(horizontal = 16.dp)),
                    uiState.filters,
                    onRetry
                )
            }
            else -> {
                // `LoadingState` is matched by equality, while the other three branches are
                // matched by type and smart-cast so their fields can be read.
                when (val state = uiState.selectedFilter) {
                    LoadingState -> {
                        LoadingPlaceholder(
                            Modifier
                                .padding(scope.contentPadding())
                                .padding(horizontal = 16.dp)
                        )
                    }

                    is ErrorState -> {
                        // Each modifier chain applies the holder's padding first and then adds
                        // 16dp horizontally, so the side inset is the holder's value plus 16dp.
                        d_2.k(
                            Modifier
                                .fillMaxWidth()
                                .padding(scope.contentPadding())
                                .padding(horizontal = 16.dp),
                            state.reason,
                            R.drawable.ic_error
                        )
                    }

                    is EmptyState -> {
                        // The empty state reuses the error drawable together with the bookmarks
                        // empty text.
                        d_2.j(
                            Modifier
                                .fillMaxWidth()
                                .padding(scope.contentPadding())
                                .padding(horizontal = 16.dp),
                            R.string.content_bookmarks_empty_text,
                            R.drawable.ic_error
                        )
                    }

                    is LoadedState -> {
                        // The inset is passed as `LazyRow` content padding, so the cards scroll
                        // through the padded area instead of being clipped inside it.
                        val contentPadding = combinePadding(scope.contentPadding(), PaddingValues(horizontal = 16.dp))
                        // Keyed on `state` and `onRetry`, the row content is rebuilt only when one
                        // of them changes; recompositions with the same loaded state reuse it.
                        val rowContent = remember(state, onRetry) {
                            BookmarkRowContent(12, state, onRetry)
                        }
                        LazyRow(
                            modifier = Modifier.fillMaxWidth(),
                            contentPadding = contentPadding,
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            content = rowContent
                        )
                    }
                }
            }
        }
    }
}
