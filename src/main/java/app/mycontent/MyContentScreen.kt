/*
 * Draws MyContentViewModel's flows as one lazy column. The filter and downloads flows drive the
 * header and the downloads rows, and uiState decides what follows them. Taps call back into the
 * view model: a chip's select resets the bookmarks to one page and switches the filter, Load more
 * raises the page count, and the error's retry asks the repository to reload. Each of these
 * reaches the screen again as a new uiState.
 */
package app.mycontent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.dropUnlessResumed
import app.bookmarks3.BookmarkItem
import app.content4.MediaTypeFilter
import errorview.ErrorView
import za.co.ellevio.kfm945.R
import app.radio.ScrollToTopContinuation
import navigation.BottomBarReselectEffect
import app.ui.analytics.TrackScreen
import app.tracking.MyContentEvent

// The labels of the media type filters (also the home tab's).
internal val filterLabels = mapOf(
    MediaTypeFilter.ALL to R.string.filter_all,
    MediaTypeFilter.AUDIO to R.string.filter_audio,
    MediaTypeFilter.VIDEO to R.string.filter_video,
)

/**
 * The "my content" screen (the profile tab's start, MyContentScreenDestination): the search and
 * settings buttons, the media type filters, then the user's downloads, what the user follows and what the user bookmarked ("Load more" shows the next
 * bookmarks); a tap on a download plays it, on another item opens its page. An error shows its message and a retry.
 */
@Composable
fun MyContentScreen(contentPadding: PaddingValues, viewModel: MyContentViewModel) {
    TrackScreen(MyContentEvent)
    // Each flow is a StateFlow, so the first frame already has a value: MyContentLoading, an empty
    // downloads list and MediaTypeFilter.ALL until the view model emits more.
    val state by viewModel.uiState.collectAsState()
    val selected by viewModel.selectedFilter.collectAsState()
    val downloads by viewModel.downloads.collectAsState()
    val listState = rememberLazyListState()
    // The same list state is given to the LazyColumn below, so the reselect effect acts on this
    // list.
    BottomBarReselectEffect(ScrollToTopContinuation(listState))
    LazyColumn(Modifier.fillMaxSize().padding(contentPadding), listState) {
        // Both header rows share one item, so they scroll off together at the top of the list.
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.my_content_title), Modifier.weight(1f).padding(16.dp), style = MaterialTheme.typography.headlineSmall)
                // Untinted: the placeholder icons tell the two apart by their colour and word, which a tint covers.
                IconButton(onClick = dropUnlessResumed(block = viewModel::openSearch)) { Icon(painterResource(R.drawable.ic_search), stringResource(R.string.search_placeholder), tint = Color.Unspecified) }
                // dropUnlessResumed ignores a tap while the screen is not resumed, such as during
                // a navigation transition, so a quick second tap does not navigate twice.
                IconButton(onClick = dropUnlessResumed(block = viewModel::openSettings)) { Icon(painterResource(R.drawable.ic_cog), stringResource(R.string.settings_title), tint = Color.Unspecified) }
            }
            Row(Modifier.padding(horizontal = 16.dp)) {
                // mapOf keeps insertion order, so the chips read All, Audio, Video; a chip is
                // selected when its filter equals the collected one.
                filterLabels.forEach { (filter, label) ->
                    FilterChip(selected = filter == selected, onClick = { viewModel.select(filter) }, label = { Text(stringResource(label)) }, modifier = Modifier.padding(end = 8.dp))
                }
            }
        }
        // The user's downloads on this device, when there are any.
        if (downloads.isNotEmpty()) {
            section(R.string.my_content_downloads)
            // This resolves to the DownloadMetaData overload of open, which plays the download
            // instead of opening a page.
            items(downloads) { download -> Text(download.headline, Modifier.fillMaxWidth().clickable { viewModel.open(download) }.padding(16.dp)) }
        }
        // The delegated state is copied into a local so that the branches below can smart cast it.
        when (val shown = state) {
            MyContentLoading -> Unit
            is MyContentError -> item { ErrorView(Modifier.fillMaxWidth().padding(16.dp), shown.error, viewModel::retry) }
            is MyContentLoaded -> {
                // Follows are left out when empty, while the bookmarks header always shows, with
                // an empty-text row when there are none.
                if (shown.follows.isNotEmpty()) {
                    section(R.string.my_content_following)
                    savedItems(shown.follows, viewModel::open)
                }
                section(R.string.my_content_bookmarks)
                if (shown.bookmarks.isEmpty()) item { Text(stringResource(R.string.content_bookmarks_empty_text), Modifier.padding(16.dp)) }
                savedItems(shown.bookmarks, viewModel::open)
                // hasMoreBookmarks is the last fetched page's hasNextPage; after a tap the view
                // model refetches from the first page, for example two pages of 10, up to 20
                // bookmarks.
                if (shown.hasMoreBookmarks) item {
                    OutlinedButton(onClick = viewModel::loadMore, Modifier.padding(16.dp)) { Text(stringResource(R.string.my_content_pagination_button)) }
                }
            }
        }
    }
}

/**
 * One item per title; no bottom padding keeps it close to its rows.
 */
private fun LazyListScope.section(title: Int) = item {
    Text(stringResource(title), Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp), style = MaterialTheme.typography.titleMedium)
}

/**
 * A null headline shows an empty row that can still be tapped.
 */
private fun LazyListScope.savedItems(saved: List<BookmarkItem>, onClick: (BookmarkItem) -> Unit) = items(saved) { item ->
    Text(item.headline.orEmpty(), Modifier.fillMaxWidth().clickable(onClick = dropUnlessResumed { onClick(item) }).padding(16.dp))
}
