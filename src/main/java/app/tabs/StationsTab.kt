package app.tabs

import app.nav.screens.StationDetailsScreen
import app.nav.screens.StationSelectionScreen
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

/**
 * The stations tab: the station selection (opened from the tab) and a station's page.
 */
object StationsTab : NavGraphSpec {
    override val route = "stations"

    override val startRoute: Route = StationSelectionScreen

    override val destinationsByRoute: Map<String, DestinationSpec<*>> =
        listOf<DestinationSpec<*>>(StationSelectionScreen, StationDetailsScreen).associateBy { it.route }

    override val nestedNavGraphs: List<NavGraphSpec> = emptyList()
}
