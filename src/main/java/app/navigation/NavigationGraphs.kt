/*
 * Builds the root nav graph by hand as an anonymous NavGraphSpec: its route "root", StartRoute as
 * start, a route-keyed map of the screens reachable from any tab, and the five tab graphs nested
 * under it. StartRoute reads homeTab and stationsTab from here to pick the first tab.
 */
package app.navigation

import app.actions.ProfileRoute
import app.contentdetail.ContentDetailDestination
import app.news.NewsDetailsDestination
import app.search2.SearchScreenDestination
import licenses.ui.DependencyLicensesDestination
import micrositeui.EvribexScreenDestination
import melvatra.MelvaTraScreen
import detailscreen.DetailScreen
import app.pages.SeasonEpisodesScreen
import app.competition2.CompetitionDetailDestination
import livestream.detail.LivestreamDetailDestination
import radio.show.RadioShowDetailDestination
import news.feed.NewsFeedDestination
import app.wall2.RegisterWallDestination
import app.tabs.StationsTab
import app.catchup2.CatchupScreen
import app.ui.lazy.VideoCatchupSource
import app.ui.lazylist.HomeRoute
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

/**
 * The app's nav graphs: the root graph starts at StartRoute, which opens the preferred start tab;
 * each bottom bar tab is a nested graph.
 */
object NavigationGraphs {
    val homeTab: NavGraphSpec = HomeRoute
    val stationsTab: NavGraphSpec = StationsTab

    val root: NavGraphSpec = object : NavGraphSpec {
        override val route = "root"

        override val startRoute: Route = StartRoute

        // Keyed by each destination's route, so navigation resolves a route string to its screen;
        // if two shared a route, associateBy would keep the later one.
        override val destinationsByRoute: Map<String, DestinationSpec<*>> =
            listOf<DestinationSpec<*>>(StartRoute, ContentDetailDestination, NewsDetailsDestination, SearchScreenDestination, DependencyLicensesDestination, EvribexScreenDestination, MelvaTraScreen, DetailScreen, SeasonEpisodesScreen, LivestreamDetailDestination, RadioShowDetailDestination, CompetitionDetailDestination, NewsFeedDestination, RegisterWallDestination).associateBy { it.route }

        // The same five graphs in the same order as bottomNavItems' tabs, the third being the
        // stations graph whatever station is selected.
        override val nestedNavGraphs: List<NavGraphSpec> = listOf(
            homeTab,
            CatchupScreen.INSTANCE,
            stationsTab,
            VideoCatchupSource.INSTANCE,
            ProfileRoute,
        )
    }
}
