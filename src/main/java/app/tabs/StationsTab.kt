package app.tabs

import app.nav.screens.StationDetailsScreen
import app.epg.navigation.EpgRoute
import app.nav.screens.ScreenRoute
import app.nav.screens.StationSelectionScreen
import app.stationselection.StationSelectionNavArgs
import app.stationselection.StationSelectionSource
import androidx.navigation.navArgument
import navtypes.stationSelectionSourceNavType
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

/**
 * The stations tab: the station selection (opened from the tab), a station's page and its
 * programme guide (the page's line-up, app.epg.navigation.EpgRoute).
 */
object StationsTab : NavGraphSpec {
    override val route = "stations"

    override val startRoute: Route = StationSelectionFromTab

    override val destinationsByRoute: Map<String, DestinationSpec<*>> =
        listOf<DestinationSpec<*>>(StationSelectionFromTab, StationDetailsScreen, EpgRoute).associateBy { it.route }

    override val nestedNavGraphs: List<NavGraphSpec> = emptyList()
}

/** The station selection as the tab's start: opened from the tab unless a source is given. */
private object StationSelectionFromTab : ScreenRoute<StationSelectionNavArgs> by StationSelectionScreen {
    override fun navArguments() = listOf(
        navArgument("stationSelectionSource") {
            type = stationSelectionSourceNavType
            defaultValue = StationSelectionSource.STATION_TAB
        }
    )

    override val arguments get() = navArguments()
}
