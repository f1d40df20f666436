/*
 * Defines the station selection destination, which has one required argument,
 * stationSelectionSource. The Bundle and SavedStateHandle readers both throw RuntimeException when
 * it is absent. invoke builds its Direction through StationSelectionRoute.route instead of from
 * this object's own route template.
 */
package app.nav.screens

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.navArgument
import dependencies.ScreenDependency
import navigation.NamedNavArgument
import navtypes.stationSelectionSourceNavType
import scope.DestinationScope
import app.stationselection.StationSelectionNavArgs
import stationselection.StationSelectionContent
import androidx.lifecycle.SavedStateHandle
import navigation.StationSelectionRoute
import spec.Direction

object StationSelectionScreen : ScreenRoute<StationSelectionNavArgs>
{
    override val routeName: String = "station_selection_screen"

    override fun navArguments(): List<NamedNavArgument> = listOf(
        navArgument("stationSelectionSource") {
            type = stationSelectionSourceNavType
        }
    )

    /**
     * The placeholder key must match the navArgument name declared above.
     */
    override val route: String = routeName + "?stationSelectionSource={stationSelectionSource}"

    override fun argsFromBundle(bundle: Bundle?): StationSelectionNavArgs {
        // A null bundle also ends in the throw, because the let then yields null.
        val stationSelectionSource = bundle?.let { stationSelectionSourceNavType.get(it, "stationSelectionSource") }
            ?: throw RuntimeException("'stationSelectionSource' argument is not mandatory and not nullable but was not present!")
        return StationSelectionNavArgs(stationSelectionSource)
    }

    @Composable
    override fun DestinationScope<StationSelectionNavArgs>.Content() {
        val dependency: ScreenDependency = buildDependencies().require(ScreenDependency::class)
        StationSelectionContent(null, dependency)
    }

    /**
     * Same presence check as argsFromBundle, applied to restored state.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): StationSelectionNavArgs = StationSelectionNavArgs(
        stationSelectionSourceNavType.get(savedStateHandle, "stationSelectionSource")
            ?: throw RuntimeException("'stationSelectionSource' argument is not mandatory and not nullable but was not present!")
    )

    /**
     * Only navArgs.source is forwarded, so the path text is whatever StationSelectionRoute.route
     * produces, not routeName from here.
     */
    override fun invoke(navArgs: StationSelectionNavArgs): Direction = Direction(StationSelectionRoute.route(navArgs.source))
}
