package navigation

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

/**
 * A nav graph as app.catchup2.CatchupScreen names its parts: its name (the graph's route), its
 * start destination, its destinations by route and its nested graphs. It is compose-destinations'
 * NavGraphSpec under those names.
 */
interface NavGraph : NavGraphSpec {
    fun getName(): String

    fun getStartDestination(): DestinationSpec<*>

    fun getDestinations(): Map<*, *>

    fun getChildren(): List<*>

    override val route: String get() = getName()

    override val startRoute: Route get() = getStartDestination()

    @Suppress("UNCHECKED_CAST")
    override val destinationsByRoute: Map<String, DestinationSpec<*>> get() = getDestinations() as Map<String, DestinationSpec<*>>

    @Suppress("UNCHECKED_CAST")
    override val nestedNavGraphs: List<NavGraphSpec> get() = getChildren() as List<NavGraphSpec>
}
