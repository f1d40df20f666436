package app.search2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import melvatra.EpisodeItem
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.content4.MediaTypeFilter
import app.mycontent.filterLabels
import app.ui.paging.appendErrorItem
import app.ui.paging.refreshErrorItem
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import navigation.ScreenRoutes
import search2.PredictiveSearchResults
import search2.SearchResult
import za.co.ellevio.kfm945.R
import app.ui.analytics.TrackScreen
import app.tracking.SearchScreenEvent

/**
 * The search screen's destination (ScreenRoutes.search, where the navigator's Search leads).
 */
object SearchScreenDestination : DirectionDestinationSpec {
    override val route = ScreenRoutes.search
    override val baseRoute = route

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val viewModel: SearchViewModel = hiltViewModel()
        SearchScreen(viewModel)
    }
}

/**
 * The search field and, below it, what the view model's mode shows: the recent searches, the
 * predictive search of the typed term (a completion submits itself) or the submitted term's
 * results. Focusing the field asks for the recent searches; the search key submits the term; the
 * media type filters narrow the results; a result opens its page.
 */
@Composable
fun SearchScreen(viewModel: SearchViewModel) {
    TrackScreen(SearchScreenEvent)
    val state by viewModel.uiState.collectAsState()
    val term by viewModel.searchTerm.collectAsState()
    val scope = rememberCoroutineScope()
    // A submitted term lets go of the field (the keyboard closes over the results), as the first
    // commit's keyboard action (app/main2/ActionCallback kind 2) does; a tap on the field focuses it again.
    // Only in touch mode: without it (a hardware keyboard) a cleared focus goes back to the field,
    // which then asks for the recent searches over the results, and no soft keyboard is shown anyway.
    val focusManager = LocalFocusManager.current
    val view = LocalView.current
    val letGo = { if (view.isInTouchMode) focusManager.clearFocus() }
    Column(Modifier.fillMaxSize()) {
        TextField(
            value = term,
            onValueChange = { viewModel.searchTerm.value = it },
            modifier = Modifier.fillMaxWidth().onFocusChanged { if (it.isFocused) scope.launch { viewModel.RecentSearchesCollector() } },
            placeholder = { Text(stringResource(R.string.search_placeholder)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { scope.launch { viewModel.SearchQueryLambda(term) }; letGo() }),
        )
        when (val shown = state) {
            is RecentSearches -> {
                Text(stringResource(R.string.search_last_results), Modifier.padding(16.dp))
                val results = shown.recentSearchResults.results.filterIsInstance<SearchResult>()
                if (results.isEmpty() && !shown.isLoading) {
                    Text(stringResource(R.string.search_no_last_results_message), Modifier.padding(16.dp))
                }
                LazyColumn { items(results.size) { ResultRow(results[it], viewModel.navigator::openContent) } }
            }
            is PredictiveSearchRequest -> {
                val payload by shown.event.collectAsState()
                val completions = ((payload as? PredictiveSearchContent)?.predictiveSearchResults ?: PredictiveSearchResults(emptyList())).results
                LazyColumn {
                    items(completions.size) { index ->
                        val completion = completions[index].toString()
                        Text(completion, Modifier.fillMaxWidth().padding(16.dp).clickable { scope.launch { viewModel.SearchQueryLambda(completion) }; letGo() })
                    }
                }
            }
            is SubmittedSearch -> {
                @Suppress("UNCHECKED_CAST")
                val items = (shown.results as Flow<PagingData<Any>>).collectAsLazyPagingItems()
                Text(stringResource(R.string.search_results), Modifier.padding(16.dp))
                Row(Modifier.padding(horizontal = 16.dp)) {
                    filterLabels.forEach { (filter, label) ->
                        val selected = filter == (shown.searchType ?: MediaTypeFilter.ALL)
                        FilterChip(selected, { scope.launch { viewModel.SearchTypeUpdater(filter) } }, { Text(stringResource(label)) }, Modifier.padding(end = 8.dp))
                    }
                }
                if (items.loadState.refresh is LoadState.NotLoading && items.itemCount == 0) {
                    Text(stringResource(R.string.search_empty_results), Modifier.padding(16.dp))
                }
                LazyColumn {
                    refreshErrorItem(items)
                    // A term or filter whose search failed or loads shows no results of the last one.
                    if (items.loadState.refresh is LoadState.NotLoading) items(items.itemCount) { index -> (items[index] as? SearchResult)?.let { ResultRow(it, viewModel.navigator::openContent) } }
                    appendErrorItem(items)
                }
            }
            else -> Unit
        }
    }
}

@Composable
private fun ResultRow(result: SearchResult, onOpen: (app.content4.ContentReference) -> Unit) {
    EpisodeItem(result.overline, result.title) { onOpen(result.contentReference) }
}
