package app.ui.main

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavHostController
import app.content.flow.AppUpdateState
import app.main.NavItem
import app.main.RootEnterTransition
import app.main.RootExitTransition
import app.navigation.NavigationGraphs
import app.settings2.BottomBarEventProviders
import app.ui.liveaudio.AppUpdateUiState
import app.ui.liveaudio.LiveAudioState
import app.ui.liveaudio.LiveAudioUiState
import app.playback.state.LifecycleState
import app.player3.MiniPlayer
import androidx.compose.foundation.layout.padding
import app.ui.liveaudio.LiveAudioViewModel
import appupdate.AppUpdatePrompt
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.dependency
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.unit.dp
import appbar.AppBarState
import androidx.hilt.navigation.compose.hiltViewModel
import catchup.AudioCatchupViewModel
import jalleza.JalleZaRoute
import dependencies.ScreenDependency
import com.ramcosta.composedestinations.animations.defaults.DestinationEnterTransition
import com.ramcosta.composedestinations.animations.defaults.DestinationExitTransition
import com.ramcosta.composedestinations.animations.defaults.RootNavGraphDefaultAnimations
import com.ramcosta.composedestinations.rememberNavHostEngine
import navigation.BottomBarEvents

/**
 * The main screen's content: the root nav graph, entered and left by tab order (RootEnter- and
 * RootExitTransition over [navItems]), and the app update prompt of [updateState]. A required
 * update offers only "update now"; an optional one also "later", until dismissed. The mini player
 * shows below the content while the player has a state and the user has not stopped it
 * ([liveAudioState]; its Stop is [onUserStopLiveAudio]).
 */
@Composable
fun MainContent(
    navController: NavHostController,
    navItems: State<List<NavItem>>,
    bottomBarEvents: BottomBarEvents,
    liveAudioViewModel: LiveAudioViewModel,
    updateState: LiveAudioUiState,
    liveAudioState: LiveAudioState,
    onUserStopLiveAudio: () -> Unit,
) {
    val enter = remember(navItems) { RootEnterTransition(navItems) }
    val exit = remember(navItems) { RootExitTransition(navItems) }
    // Going back fades, whatever the tabs.
    val popEnter = remember { DestinationEnterTransition { fadeIn(animationSpec = tween(durationMillis = 200)) } }
    val popExit = remember { DestinationExitTransition { fadeOut(animationSpec = tween(durationMillis = 200)) } }
    val engine = rememberNavHostEngine(
        navHostContentAlignment = Alignment.TopCenter,
        rootDefaultAnimations = RootNavGraphDefaultAnimations(enter, exit, popEnter, popExit),
    )
    // The tab screens' messages; the scaffold already keeps them clear of the bars.
    val snackbarHostState = remember { SnackbarHostState() }
    CompositionLocalProvider(BottomBarEventProviders.bottomBarEventProvider provides bottomBarEvents) {
        Box(Modifier.fillMaxSize()) {
            // The mini player stands below the screens, so it covers none of their content.
            Column(Modifier.fillMaxSize()) {
                DestinationsNavHost(
                    navGraph = NavigationGraphs.root,
                    modifier = Modifier.weight(1f),
                    engine = engine,
                    navController = navController,
                    dependenciesContainerBuilder = {
                        val screen = ScreenDependency(PaddingValues(0.dp), snackbarHostState)
                        dependency(screen)
                        // The podcast pages (melvatra.MelvaTraScreen, detailscreen.DetailScreen) and the season page ask for the bars' padding alone.
                        dependency<AppBarState, _>(screen.contentPadding)
                        // The audio catch-up page (JalleZaRoute) is handed its view model.
                        if (destination == JalleZaRoute) dependency(hiltViewModel<AudioCatchupViewModel>())
                    },
                )
                if (liveAudioState.mediaState != LifecycleState.NONE && !liveAudioState.didUserStopLiveAudio) {
                    MiniPlayer(Modifier.padding(8.dp), onUserStopLiveAudio)
                }
            }
            SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
        }
    }
    if (updateState is AppUpdateUiState) {
        when (updateState.appUpdateState) {
            AppUpdateState.UP_TO_DATE, AppUpdateState.ERROR -> Unit
            AppUpdateState.REQUIRED_UPDATE_AVAILABLE ->
                Dialog(
                    onDismissRequest = {},
                    properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
                ) {
                    AppUpdatePrompt(dismissible = false, onUpdate = liveAudioViewModel::onUpdateNowClick, onLater = null)
                }
            AppUpdateState.OPTIONAL_UPDATE_AVAILABLE ->
                if (!updateState.wasAppUpdateDialogDismissed) {
                    Dialog(onDismissRequest = liveAudioViewModel::onUpdateLaterClick) {
                        AppUpdatePrompt(
                            dismissible = true,
                            onUpdate = liveAudioViewModel::onUpdateNowClick,
                            onLater = liveAudioViewModel::onUpdateLaterClick,
                        )
                    }
                }
        }
    }
}
