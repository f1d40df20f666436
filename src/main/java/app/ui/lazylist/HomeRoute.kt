package app.ui.lazylist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import navigation.ScreenRoutes

/**
 * The home tab (the bottom bar's first tab): a nested graph that starts at the explore screen.
 */
object HomeRoute : NavGraphSpec {
    override val route = "home"

    override val startRoute: Route = ExploreScreenDestination

    override val destinationsByRoute: Map<String, DestinationSpec<*>> =
        listOf<DestinationSpec<*>>(ExploreScreenDestination).associateBy { it.route }

    override val nestedNavGraphs: List<NavGraphSpec> = emptyList()
}

/**
 * The explore screen's destination (a bottom route, see BottomBarRules): the explore screen's hero
 * carousel (ExploreScreen; the rest of the explore screen has no composable in the code).
 */
object ExploreScreenDestination : DirectionDestinationSpec {
    override val route = ScreenRoutes.explore
    override val baseRoute = route

    @Composable
    override fun DestinationScope<Unit>.Content() {
        ExploreScreen()
    }
}
