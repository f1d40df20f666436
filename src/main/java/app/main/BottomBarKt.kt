/*
 * Builds the main screen as a scaffold whose bottom bar and content share one navigation
 * controller. It collects both view models' UI state and the current destination as
 * lifecycle-aware state. It derives the tab list from the selected station type and the bar's
 * visibility from the current route, then hands both to the bar and the content. A launched effect
 * feeds the navigator's events into that same controller, so requested navigation and bar taps
 * move through one back stack.
 */
@file:JvmMultifileClass
@file:JvmName("BottomBarKt")

package app.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import app.settings2.BottomBarEventProviders
import app.ui.bottombar.BottomBarState
import app.ui.components.AppScaffold
import app.ui.liveaudio.LibraryViewModel
import app.ui.liveaudio.LiveAudioViewModel
import app.ui.main.MainContent
import app.ui.navbar.MainBottomBar
import com.ramcosta.composedestinations.utils.currentDestinationFlow
import navigation2.AppNavigator
import navigation2.handleNavigationEvents
import ui.ThemeDefaults.LocalAppColors

/**
 * Both view models default to Hilt instances from the current ViewModelStoreOwner, and callers may
 * pass their own.
 */
@Composable
fun BottomBar(
    navEventProvider: AppNavigator,
    liveAudioViewModel: LiveAudioViewModel = hiltViewModel(),
    downloadsViewModel: LibraryViewModel = hiltViewModel(),
    onBottomBarItemReselect: () -> Unit,
) {
    // One controller instance goes to the bar, the content and the navigation handler; separate
    // instances would leave them on different back stacks.
    val navController = rememberNavController()
    val context = LocalContext.current
    // The live audio: the selected station (the third tab) and the player's state.
    val downloadsState = downloadsViewModel.uiState.collectAsStateWithLifecycle()
    // The app update prompt.
    val liveAudioState = liveAudioViewModel.uiState.collectAsStateWithLifecycle()
    // Collection runs only while the lifecycle is at least STARTED.
    val currentDestination = navController.currentDestinationFlow
        .collectAsStateWithLifecycle(initialValue = null)

    // The tabs follow the selected station (BottomBarSupplier kind 3).
    val navItems = remember(downloadsState) {
        // Reading downloadsState.value inside derivedStateOf makes the list recompute when that
        // state changes.
        derivedStateOf { bottomNavItems(downloadsState.value.selectedStationType) }
    }
    // The bar shows on the tabs' own screens only (BottomBarSupplier kind 4). It stays hidden until
    // the destination flow emits past its null initial value.
    val hasCurrentDestination = remember(currentDestination) {
        derivedStateOf { currentDestination.value?.route.isBottomRoute() }
    }
    // The reselect events the activity receives (provided by MainScreen) go to the screen shown.
    val bottomBarEvents = BottomBarEventProviders.bottomBarEventProvider.current

    // Keyed on the navigator and context, so a new value for either cancels and restarts the
    // handling, and it is cancelled when BottomBar leaves composition.
    LaunchedEffect(navEventProvider, context) {
        navEventProvider.handleNavigationEvents(navController, context)
    }

    // Kept across recompositions only, because plain remember does not survive activity
    // recreation.
    val bottomBarState = remember { BottomBarState() }

    // The bar gets the tab list and visibility as plain values, while the content gets the
    // navItems state object and reads it itself.
    AppScaffold(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(0.dp),
        backgroundColor = Color(LocalAppColors.current.background.toULong()),
        bottomBar = {
            MainBottomBar(
                state = bottomBarState,
                navController = navController,
                onBottomBarItemReselect = onBottomBarItemReselect,
                navItems = navItems.value,
                isVisible = hasCurrentDestination.value,
                currentDestination = currentDestination.value,
            )
        },
        content = {
            MainContent(
                navController = navController,
                navItems = navItems,
                bottomBarEvents = bottomBarEvents,
                liveAudioViewModel = liveAudioViewModel,
                updateState = liveAudioState.value,
                liveAudioState = downloadsState.value,
                onUserStopLiveAudio = downloadsViewModel::onUserStopLiveAudio,
            )
        },
    )
}
