package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import app.settings3.TabSettings
import app.tabs.StartTab
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import kotlinx.coroutines.flow.first

/**
 * The root graph's first destination: it opens the preferred start tab (the preferred_start_tab
 * setting: home or stations) and leaves the back stack.
 */
object StartRoute : DirectionDestinationSpec {
    override val route = "start_screen"
    override val baseRoute = route

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val viewModel: StartViewModel = hiltViewModel()
        val navController = navController
        LaunchedEffect(viewModel) {
            val tab = when (viewModel.tabSettings.preferredStartTab().first()) {
                StartTab.Home -> NavigationGraphs.homeTab
                StartTab.Stations -> NavigationGraphs.stationsTab
            }
            // A screen opened meanwhile (a link the app was started with) stays; the start tab
            // comes when it is left.
            if (navController.currentDestination?.route == route) {
                navController.navigate(tab.route) {
                    popUpTo(route) { inclusive = true }
                }
            }
        }
    }
}

/** The start destination's view model: the tab settings. */
class StartViewModel(val tabSettings: TabSettings) : ViewModel()

