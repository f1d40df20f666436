package routes

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec

/**
 * A nav graph as app.ui.lazy.VideoCatchupSource names its parts: its name (the graph's route), its
 * start route, its arguments (none) and its routes by key. It is compose-destinations'
 * NavGraphSpec under those names, without nested graphs.
 */
interface RouteGroup : NavGraphSpec {
    fun getName(): String

    fun getStartRoute(): Route

    fun getArguments(): List<*>

    fun getRoutesByKey(): Map<*, *>

    override val route: String get() = getName()

    override val startRoute: com.ramcosta.composedestinations.spec.Route get() = getStartRoute()

    @Suppress("UNCHECKED_CAST")
    override val destinationsByRoute: Map<String, DestinationSpec<*>> get() = getRoutesByKey() as Map<String, DestinationSpec<*>>

    override val nestedNavGraphs: List<NavGraphSpec> get() = emptyList()
}
