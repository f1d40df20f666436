/*
 * Registers the season-episodes destination with navigation and draws its page.
 * SeasonEpisodesScreen gives the navigator the route pattern, the name and four arguments, and
 * turns a back-stack Bundle into VideoSeasonEpisodesNavArgs. Content hands the app bar state and a
 * Hilt view model to SeasonEpisodesContent. That composable lays the view model's three flows out
 * in one LazyColumn, in this order: a header, any refresh error, the episodes, then the append
 * error.
 */
package app.pages

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.nav.screens.require
import app.podcast.ui.VideoSeasonEpisodesNavArgs
import app.preview.Season
import app.ui.paging.appendErrorItem
import app.ui.paging.refreshErrorItem
import appbar.AppBarState
import melvatra.EpisodeItem
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import navargs.StringArgType
import navigation.VideoSeasonEpisodesRoute
import navroutes.NavScreen
import navscope.NavScope

/**
 * The season page (app.nav.routes.VideoSeasonEpisodesDestination's screen, which is built on R8
 * holders and stays out): the route the navigator builds for a season or the specials
 * (VideoSeasonEpisodesRoute), its arguments read as VideoSeasonEpisodesNavArgs.
 */
object SeasonEpisodesScreen : NavScreen {
    /**
     * Shares VideoSeasonEpisodesRoute with the navigator, so the pattern registered here matches
     * the routes it builds.
     */
    override fun getRoutePattern() = VideoSeasonEpisodesRoute.pattern

    override fun getName() = VideoSeasonEpisodesRoute.baseRoute

    /**
     * A null bundle gives all four fields null, and SeasonEpisodesViewModel then throws at
     * construction. The keys must match getNavArguments.
     */
    override fun parseArguments(bundle: Bundle?): Any = VideoSeasonEpisodesNavArgs(
        bundle?.let { StringArgType.get(it, "seasonId") },
        bundle?.let { StringArgType.get(it, "utmSource") },
        bundle?.let { StringArgType.get(it, "campaignName") },
        bundle?.let { DestinationsBooleanNavType.get(it, "showSeasonsDropdown") },
    )

    @Composable
    override fun NavScope.Content() {
        // The app bar state gives the list its padding. hiltViewModel scopes the view model to
        // this destination's back-stack entry.
        SeasonEpisodesContent(buildDependencies().require(AppBarState::class), hiltViewModel())
    }

    /**
     * Names and types here must match the keys parseArguments reads.
     */
    override fun getNavArguments() = listOf(
        navArgument("seasonId") { type = NavType.StringType },
        navArgument("showSeasonsDropdown") { type = DestinationsBooleanNavType },
        navArgument("utmSource") { type = NavType.StringType },
        navArgument("campaignName") { type = NavType.StringType },
    )
}

/**
 * The show's name, the season picker (a season's page), then the shown season's episodes page by
 * page (a tap opens the episode's page); on an error, a message and a retry.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SeasonEpisodesContent(appBar: AppBarState, viewModel: SeasonEpisodesViewModel) {
    // Null until the season info loads, so the header shows no name and no chips before then.
    val info by viewModel.seasonInfo.collectAsState()
    // Starts as a placeholder holding only the id, so the matching chip is selected before the
    // loaded season replaces it.
    val current by viewModel.currentSeason.collectAsState()
    val episodes = viewModel.episodes.collectAsLazyPagingItems()
    LazyColumn(Modifier.fillMaxSize().padding(appBar)) {
        item {
            Column(Modifier.padding(16.dp)) {
                info?.let { Text(it.showName, style = MaterialTheme.typography.headlineSmall) }
                if (viewModel.showSeasons) {
                    // One chip per season, selected by id. A tap sets currentSeason; paging
                    // restarts only when the id changes.
                    Row {
                        (info?.seasons as List<Season>?).orEmpty().forEach { season ->
                            FilterChip(
                                selected = season.id == current.id,
                                onClick = { viewModel.selectSeason(season) },
                                label = { Text(season.name) },
                                modifier = Modifier.padding(end = 8.dp),
                            )
                        }
                    }
                }
            }
        }
        // The retry reloads the episodes, and it also reloads the season info when that is still
        // null.
        refreshErrorItem(episodes) { episodes.retry(); viewModel.retry() }
        // A season whose episodes failed or load shows none of the last season's.
        if (episodes.loadState.refresh is LoadState.NotLoading) items(episodes.itemCount) { index ->
            episodes[index]?.let { EpisodeItem(it.overline, it.title) { viewModel.openEpisode(it) } }
        }
        // Placed after the episodes, so what appendErrorItem adds sits below the loaded pages.
        appendErrorItem(episodes)
    }
}
