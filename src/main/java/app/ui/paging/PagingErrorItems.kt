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
import za.co.ellevio.kfm945.R

// The items a paged list of the written pages (podcast, season, catch-up) shows on its errors.

/** When the first page fails: the message and a retry ([retry]: the page's, the list's by default). */
fun LazyListScope.refreshErrorItem(items: LazyPagingItems<*>, retry: () -> Unit = items::retry) {
    if (items.loadState.refresh is LoadState.Error) {
        item {
            Text(stringResource(R.string.error_general_title), Modifier.padding(16.dp))
            Button(onClick = retry, Modifier.padding(horizontal = 16.dp)) { Text(stringResource(R.string.error_try_again)) }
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
