package app.ui.lazylist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.dropUnlessResumed
import app.mycontent.filterLabels
import app.content4.MediaTypeFilter
import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import errorview.ErrorView
import explore.state.ExploreViewModel
import explore.state.refreshSuspend
import navigation.BottomBarReselectEffect
import hero.HeroCarousel
import hero.heroTeasers
import kotlinx.coroutines.launch
import model.HeroTeaser
import za.co.ellevio.kfm945.R
import jalleza.PageReels
import app.ui.analytics.TrackScreen
import app.tracking.ExploreEvent

/**
 * The home tab's page (ExploreScreenDestination) with what the code has of the explore screen: the
 * filter row (the media type filters, then the News chip that opens the news feed), the
 * hero carousel of the explore page once the page has loaded (a tap on a teaser opens its page),
 * then the page's live video streams (a tap plays one) and the home page's reels of the filter.
 */
@Composable
fun ExploreScreen(viewModel: ExploreViewModel = hiltViewModel()) {
    TrackScreen(ExploreEvent)
    val page by viewModel.explorePage.collectAsState()
    val selected by viewModel.selectedFilterState.collectAsState(MediaTypeFilter.ALL)
    var currentItem by rememberSaveable { mutableIntStateOf(0) }
    // The hero list (its text's hash, the same in a new process) that currentItem was shown in: another
    // filter's list starts at its first teaser.
    var currentItemList by rememberSaveable { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    val scroll = rememberScrollState()
    BottomBarReselectEffect { scroll.animateScrollTo(0) }
    Column(Modifier.fillMaxSize().verticalScroll(scroll)) {
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(16.dp)) {
            filterLabels.forEach { (filter, label) ->
                FilterChip(selected = filter == selected, onClick = { scope.launch { viewModel.refreshSuspend(filter) } }, label = { Text(stringResource(label)) }, modifier = Modifier.padding(end = 8.dp))
            }
            FilterChip(selected = false, onClick = dropUnlessResumed(block = viewModel::openNews), label = { Text(stringResource(R.string.filter_news)) })
        }
        val loaded = page
        // A page that could not load: its error, whose retry loads the selected filter's page again.
        if (loaded is ApiErrorResult) ErrorView(Modifier.fillMaxWidth().padding(16.dp), loaded.error) { scope.launch { viewModel.refreshSuspend(selected) } }
        if (loaded is ApiSuccessResult) {
            val teasers = remember(loaded) { loaded.data.heroTeasers() }
            // A teaser opens its page only while the home page is resumed (not again as the page fades in).
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            val open = remember(lifecycle, viewModel) { { teaser: HeroTeaser -> if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) viewModel.open(teaser) } }
            val teasersKey = remember(teasers) { teasers.toString().hashCode() }
            HeroCarousel(
                teasers, onHeroTeaserSelect = open, currentItem = if (currentItemList == teasersKey) currentItem else 0,
                onScrollSave = { currentItem = it; currentItemList = teasersKey },
            )
            // The page's live video streams: a tap plays one.
            loaded.data.homeContent.explore?.livestreamDetail?.livestreamTeaserList.orEmpty().filterNotNull().forEach { stream ->
                Column(Modifier.fillMaxWidth().clickable { viewModel.watch(stream) }.padding(16.dp)) {
                    Text(stream.title.orEmpty(), style = MaterialTheme.typography.titleMedium)
                    stream.stationName?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                }
            }
        }
        // Then the page's reels (a teaser opens its page, a media reel's Show all all its teasers).
        PageReels(viewModel.reels, viewModel::open, viewModel::showAll)
    }
}
