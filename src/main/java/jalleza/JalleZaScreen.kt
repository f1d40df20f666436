package jalleza

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.paging.compose.collectAsLazyPagingItems
import app.evtaza.CatchupReel
import app.evtaza.CatchupTeaser
import app.evtaza.Node2
import app.evtaza.catchupReel
import androidx.paging.LoadState
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import app.ui.paging.appendErrorItem
import app.ui.paging.refreshErrorItem
import app.ui.paging.PagingRetry
import appbar.AppBarState
import catchup.AudioCatchupViewModel
import za.co.ellevio.kfm945.R
import app.radio.ScrollToTopContinuation
import navigation.BottomBarReselectEffect

/**
 * The audio catch-up page (the audio tab, JalleZaRoute): the hero's latest episode, then the
 * page's reels page by page, each with its teasers and a link to all of them; a tap opens the
 * teaser's page. On an error, a message and a retry. The video page and a reel's page (with its
 * [title]) show the same over their view models.
 */
@Composable
fun JalleZaScreen(viewModel: AudioCatchupViewModel, appBar: AppBarState?, title: String? = null) {
    val latest by viewModel.latestEpisode.collectAsState()
    val reels = viewModel.reels.collectAsLazyPagingItems()
    val listState = rememberLazyListState()
    BottomBarReselectEffect(ScrollToTopContinuation(listState))
    LazyColumn(Modifier.fillMaxSize().padding(appBar ?: PaddingValues(0.dp)), listState) {
        title?.let { item { Text(it, Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall) } }
        latest?.let { episode ->
            item { CatchupTeaserItem(episode, viewModel::open, MaterialTheme.typography.headlineSmall) }
        }
        refreshErrorItem(reels)
        items(reels.itemCount) { index ->
            reels[index]?.let { CatchupReelItem(it, viewModel::open, viewModel::showAll) }
        }
        appendErrorItem(reels)
    }
}

/**
 * The sections of a page (a station's, an article's): the reels of its page of reels
 * (GetEvtaZaPage), page by page, as the catch-up pages show them, with a retry when a page fails.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PageSections(sections: Flow<PagingData<*>>, onOpen: (CatchupTeaser) -> Unit, onShowAll: (CatchupReel) -> Unit) {
    val items = (sections as Flow<PagingData<Any>>).collectAsLazyPagingItems()
    for (index in 0 until items.itemCount) {
        val node = items[index] as? Node2
        node?.detail?.let { catchupReel(it.id.orEmpty(), node.title.orEmpty(), it.fragmentEvtaZaContent) }?.let { CatchupReelItem(it, onOpen, onShowAll) }
    }
    PagingRetry(items)
}

/** Reels page by page inside a scrolling page (the home tab's), as the catch-up pages show them, with a retry when a page fails. */
@Composable
fun PageReels(reels: Flow<PagingData<CatchupReel>>, onOpen: (CatchupTeaser) -> Unit, onShowAll: (CatchupReel) -> Unit) {
    val items = reels.collectAsLazyPagingItems()
    // Another filter's reels stay in the list until its first page comes: drawn only once loaded.
    if (items.loadState.refresh is LoadState.NotLoading) for (index in 0 until items.itemCount) items[index]?.let { CatchupReelItem(it, onOpen, onShowAll) }
    PagingRetry(items)
}

/**
 * A reel of a catch-up page (or of a page's sections): its title with, for a media reel, a link to
 * all its teasers (a reel's own page, whose reels have no title, shows neither), then its teasers.
 */
@Composable
fun CatchupReelItem(reel: CatchupReel, onOpen: (CatchupTeaser) -> Unit, onShowAll: (CatchupReel) -> Unit) {
    Column(Modifier.padding(vertical = 8.dp)) {
        if (reel.title.isNotEmpty()) {
            Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(reel.title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                if (reel.isMediaReel) TextButton(onClick = dropUnlessResumed { onShowAll(reel) }) { Text(stringResource(R.string.content_show_all)) }
            }
        }
        reel.teasers.forEach { CatchupTeaserItem(it, onOpen) }
    }
}

/** A teaser: its headline and text; a tap opens it. */
@Composable
fun CatchupTeaserItem(teaser: CatchupTeaser, onOpen: (CatchupTeaser) -> Unit, style: TextStyle = MaterialTheme.typography.bodyLarge) {
    Column(Modifier.fillMaxWidth().clickable(onClick = dropUnlessResumed { onOpen(teaser) }).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(teaser.headline, style = style)
        teaser.text?.let { Text(it) }
    }
}
