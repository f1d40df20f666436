package app.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDestination
import androidx.navigation.compose.rememberNavController
import app.nav.screens.ScreenRoute
import app.nav.screens.StationDetailsScreen
import app.nav.screens.StationSelectionScreen
import app.nav.utils.currentDestinationFlow
import app.ui.bottombar.BottomBarState
import app.ui.catchup.CatchupScreen
import app.ui.components.AppScaffold
import ui.ThemeDefaults.LocalAppColors
import app.ui.content.MainContent
import app.ui.live.LiveRadioScreen
import app.ui.liveaudio.LibraryViewModel
import app.ui.liveaudio.LiveAudioViewModel
import app.ui.navbar.MainBottomBar
import app.ui.screenstate.MainScreenState
import app.ui.tabs.TabScreens.ExploreScreen
import app.ui.tabs.TabScreens.HomeScreen
import navigation2.AppNavigator

val bottomNavItems = listOf(
    LiveRadioScreen,
    CatchupScreen,
    HomeScreen,
    ExploreScreen,
)

@Composable
fun BottomBar(
    navEventProvider: AppNavigator,
    liveAudioViewModel: LiveAudioViewModel = hiltViewModel(),
    downloadsViewModel: LibraryViewModel = hiltViewModel(),
    onBottomBarItemReselect: () -> Unit,
) {
    val navController = rememberNavController()
    val context = LocalContext.current
    val downloadsState = downloadsViewModel.uiState.collectAsStateWithLifecycle()
    val liveAudioState = liveAudioViewModel.uiState.collectAsStateWithLifecycle()
    val currentDestination = navController.currentDestinationFlow
        .collectAsStateWithLifecycle(initialValue = null)
    val screenState = remember { MainScreenState() }

    val downloads = downloadsState.value.downloads
    // Keyed on downloads, so the derived state is rebuilt when the list changes. It is true
    // whenever downloads is non-null, including an empty list.
    val hasDownloads = remember(downloads) {
        derivedStateOf { downloadsState.value.downloads != null }
    }
    val destination = currentDestination.value
    // Rebuilt on each destination change. It stays false until the destination flow emits past its
    // null initial value.
    val hasCurrentDestination = remember(destination) {
        derivedStateOf { currentDestination.value != null }
    }

    // Navigation events are handled against this navController. The effect restarts if the
    // navigator or context changes.
    LaunchedEffect(navEventProvider, context) {
        navEventProvider.handleNavigationEvents(navController, context)
    }

    // One instance is shared by the bar and the content, so both see the same state across
    // recompositions.
    val bottomBarState = remember { BottomBarState() }

    AppScaffold(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(0.dp),
        backgroundColor = LocalAppColors.current.background,
        bottomBar = {
            MainBottomBar(
                state = bottomBarState,
                navController = navController,
                onBottomBarItemReselect = onBottomBarItemReselect,
                hasCurrentDestination = hasCurrentDestination.value,
                hasDownloads = hasDownloads.value,
                currentDestination = currentDestination.value,
            )
        },
        content = {
            MainContent(
                hasDownloads = hasDownloads.value,
                liveAudioViewModel = liveAudioViewModel,
                screenState = screenState,
                currentDestination = currentDestination.value,
                bottomBarState = bottomBarState,
                navController = navController,
                downloadsViewModel = downloadsViewModel,
                downloadsState = downloadsState.value,
                hasCurrentDestination = hasCurrentDestination.value,
                liveAudioState = liveAudioState.value,
            )
        },
    )
}

/**
 * Works out how a move from one destination to another relates to the order of the bottom bar tabs.
 */
fun compareTabOrder(
    bottomNavItems: List<BottomBarItem>,
    from: NavDestination,
    to: NavDestination,
): TabTransition {
    // Index of the tab whose nav graph holds the source route, counted only for routes in
    // isBottomRoute. A miss gives -1, which becomes null so the move falls through to
    // NoTabTransition.
    val pos1 = bottomNavItems.indexOfFirst { item ->
        item.navGraph.destinationsByRoute.containsKey(from.route) && from.route.isBottomRoute()
    }.takeIf { it != -1 }
    val pos2 = bottomNavItems.indexOfFirst { item ->
        item.navGraph.destinationsByRoute.containsKey(to.route) && to.route.isBottomRoute()
    }.takeIf { it != -1 }

    // The station details and selection swap is checked first. Both routes are in the
    // isBottomRoute list, so this case wins over tab ordering even when both resolve to tabs.
    return when {
        (from.matchesRoute(StationDetailsScreen) && to.matchesRoute(StationSelectionScreen)) ||
            (from.matchesRoute(StationSelectionScreen) && to.matchesRoute(StationDetailsScreen)) -> StationSwitchTransition
        // For example, moving from index 3 to index 1 gives ToLowerTabTransition. Equal indices
        // give NoTabTransition.
        pos1 != null && pos2 != null && pos1 > pos2 -> ToLowerTabTransition
        pos1 != null && pos2 != null && pos1 < pos2 -> ToHigherTabTransition
        else -> NoTabTransition
    }
}

/**
 * Exact match on the whole route string. A null route is not in the list, so it gives false.
 */
fun String?.isBottomRoute(): Boolean =
    this in listOf(
        "audio_catchup_screen",
        "explore_screen",
        "my_content_screen",
        StationDetailsScreen.route,
        StationSelectionScreen.route,
        "video_catchup_screen",
    )

/**
 * Prefix match, so a route with arguments appended after screen.route still matches. A null route
 * gives false.
 */
fun NavDestination.matchesRoute(screen: ScreenRoute): Boolean =
    route?.startsWith(screen.route) == true
