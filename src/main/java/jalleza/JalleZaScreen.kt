package jalleza

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import app.evtaza.CatchupTeaser
import app.ui.paging.appendErrorItem
import app.ui.paging.refreshErrorItem
import appbar.AppBarState
import catchup.AudioCatchupViewModel
import za.co.ellevio.kfm945.R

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
    LazyColumn(Modifier.fillMaxSize().padding(appBar ?: PaddingValues(0.dp))) {
        title?.let { item { Text(it, Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall) } }
        latest?.let { episode ->
            item { Teaser(episode, viewModel, MaterialTheme.typography.headlineSmall) }
        }
        refreshErrorItem(reels)
        items(reels.itemCount) { index ->
            reels[index]?.let { reel ->
                Column(Modifier.padding(vertical = 8.dp)) {
                    // A reel's own page (show all) lists its teasers without the reel's title.
                    if (reel.title.isNotEmpty()) {
                        Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                            Text(reel.title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                            TextButton(onClick = { viewModel.showAll(reel) }) { Text(stringResource(R.string.content_show_all)) }
                        }
                    }
                    reel.teasers.forEach { Teaser(it, viewModel) }
                }
            }
        }
        appendErrorItem(reels)
    }
}

@Composable
private fun Teaser(teaser: CatchupTeaser, viewModel: AudioCatchupViewModel, style: androidx.compose.ui.text.TextStyle = MaterialTheme.typography.bodyLarge) {
    Column(Modifier.fillMaxWidth().clickable { viewModel.open(teaser) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(teaser.headline, style = style)
        teaser.text?.let { Text(it) }
    }
}
