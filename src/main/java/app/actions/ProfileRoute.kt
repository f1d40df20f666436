package app.actions

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.mycontent.MyContentScreen
import app.nav.screens.require
import dependencies.ScreenDependency
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import navigation.ScreenRoutes
import settings2.SettingsScreenDestination

/**
 * The profile tab (the bottom bar's last tab): a nested graph that starts at the user's saved
 * content ("my content").
 */
object ProfileRoute : NavGraphSpec {
    override val route = "profile"

    override val startRoute: Route = MyContentScreenDestination

    override val destinationsByRoute: Map<String, DestinationSpec<*>> =
        listOf<DestinationSpec<*>>(MyContentScreenDestination, SettingsScreenDestination).associateBy { it.route }

    override val nestedNavGraphs: List<NavGraphSpec> = emptyList()
}

/**
 * The saved-content screen's destination (a bottom route, see BottomBarRules): the user's follows
 * and bookmarks (app.mycontent.MyContentScreen).
 */
object MyContentScreenDestination : DirectionDestinationSpec {
    override val route = ScreenRoutes.savedContent
    override val baseRoute = route

    @Composable
    override fun DestinationScope<Unit>.Content() {
        MyContentScreen(buildDependencies().require(ScreenDependency::class).contentPadding, hiltViewModel())
    }
}
