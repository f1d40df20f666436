package melvatra

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import errorview.ErrorView
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.paging.compose.collectAsLazyPagingItems
import app.podcast.MelvaTraState
import app.podcast.PodcastPageViewModel
import app.ui.paging.appendErrorItem
import app.ui.paging.refreshErrorItem
import appbar.AppBarState
import za.co.ellevio.kfm945.R

/**
 * The audio podcast page: its name, description and number of episodes, then the episodes page by
 * page (a tap opens the episode's page); a spinner while it loads; on an error, a message and a
 * retry.
 */
@Composable
fun MelvaTraContent(appBar: AppBarState, viewModel: PodcastPageViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize().padding(appBar)) {
        when (val shown = state) {
            MelvaTraState.Loading -> CircularProgressIndicator(Modifier.padding(16.dp))
            // The error's message (offline: no connection) and its retry.
            is MelvaTraState.Error -> ErrorView(Modifier.padding(16.dp), shown.error, viewModel::retry)
            is MelvaTraState.Content -> {
                val podcast = shown.podcast
                val episodes = shown.episodes.collectAsLazyPagingItems()
                LazyColumn {
                    item {
                        Column(Modifier.padding(16.dp)) {
                            podcast.overline?.let { Text(it) }
                            Text(podcast.title, style = MaterialTheme.typography.headlineSmall)
                            Text(podcast.description)
                            val following by viewModel.isFollowing.collectAsState()
                            OutlinedButton(onClick = viewModel::toggleFollow) { Text(stringResource(if (following) R.string.button_bookmarked else R.string.button_bookmark)) }
                            Text("${stringResource(R.string.podcast_detail_playlist_title)} (${podcast.episodesCount})", Modifier.padding(top = 16.dp))
                        }
                    }
                    refreshErrorItem(episodes)
                    items(episodes.itemCount) { index ->
                        episodes[index]?.let { EpisodeItem(it.overline, it.title) { viewModel.openEpisode(it) } }
                    }
                    appendErrorItem(episodes)
                }
            }
        }
    }
}

/** An episode of a list (a podcast's, a season's): its overline and title; a tap opens it. */
@Composable
fun EpisodeItem(overline: String?, title: String, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = dropUnlessResumed(block = onClick)).padding(horizontal = 16.dp, vertical = 8.dp)) {
        overline?.let { Text(it) }
        Text(title)
    }
}
