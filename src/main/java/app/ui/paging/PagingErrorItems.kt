package app.ui.paging

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.detail.ApiResultException
import app.result.ApiError
import errorview.ErrorView
import za.co.ellevio.kfm945.R

// The items a paged list of the written pages (podcast, season, catch-up) shows on its errors.

/**
 * When the first page fails: its error as the other pages show theirs (offline, No connection) and a
 * retry ([retry]: the page's, the list's by default).
 */
fun LazyListScope.refreshErrorItem(items: LazyPagingItems<*>, retry: () -> Unit = items::retry) {
    val refresh = items.loadState.refresh
    if (refresh is LoadState.Error) {
        item {
            ErrorView(Modifier.padding(16.dp), (refresh.error as? ApiResultException)?.error ?: ApiError(null), retry)
        }
    }
}

/** When a next page fails: a retry. */
fun LazyListScope.appendErrorItem(items: LazyPagingItems<*>) {
    if (items.loadState.append is LoadState.Error) {
        item {
            Button(onClick = items::retry, Modifier.padding(16.dp)) { Text(stringResource(R.string.error_pagination_retry)) }
        }
    }
}

/** In a page that is not a lazy list (a page's sections, the home tab's reels): a retry when a page of them fails. */
@Composable
fun PagingRetry(items: LazyPagingItems<*>) {
    if (items.loadState.refresh is LoadState.Error || items.loadState.append is LoadState.Error) {
        Button(onClick = items::retry, Modifier.padding(16.dp)) { Text(stringResource(R.string.error_pagination_retry)) }
    }
}
