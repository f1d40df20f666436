package app.nav.screens

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.customview.widget.f_2
import androidx.fragment.app.G0_2
import androidx.lifecycle.SavedStateHandle
import dependencies.ScreenDependency
import app.radio.StationDetailsNavArgs
import app.radio.model.StationType
import navigation.NamedNavArgument
import navigation.NavType
import navtypes.stationTypeNavType
import scope.DestinationScope
import spec.Direction
import stationdetails.ShowStationScreen

object StationDetailsScreen : ScreenRoute<StationDetailsNavArgs>
{
    override val routeName = "station_details_screen"

    /**
     * These keys must match the placeholders in route and the keys read in argsFromBundle and
     * argsFromSavedState.
     */
    override fun navArguments(): List<NamedNavArgument> = listOf(
        f_2.K("stationType") {
            type = stationTypeNavType
        },
        f_2.K("utmSource") {
            type = NavType.StringType
        },
        f_2.K("campaignName") {
            type = NavType.StringType
        }
    )

    override val route: String = routeName + "?stationType={stationType}&utmSource={utmSource}&campaignName={campaignName}"

    /**
     * A null bundle yields args with all three fields null rather than an exception, since every
     * argument here is optional.
     */
    override fun argsFromBundle(bundle: Bundle?): StationDetailsNavArgs = StationDetailsNavArgs(
        stationType = bundle?.let { stationTypeNavType.get(it, "stationType") },
        utmSource = bundle?.let { NavType.StringType.get(it, "utmSource") },
        campaignName = bundle?.let { NavType.StringType.get(it, "campaignName") }
    )

    fun argsFromSavedState(savedStateHandle: SavedStateHandle): StationDetailsNavArgs =
        StationDetailsNavArgs(
            stationType = stationTypeNavType.get(savedStateHandle, "stationType"),
            utmSource = savedStateHandle.get<String>("utmSource"),
            campaignName = savedStateHandle.get<String>("campaignName")
        )

    /**
     * The query must follow the route template. Nulls go through stationTypeNavType.serializeValue
     * and p4.a_2.g rather than being dropped.
     */
    fun buildRoute(
        stationType: StationType?,
        utmSource: String?,
        campaignName: String?
    ): Direction = G0_2.g(
        "$routeName?stationType=${stationTypeNavType.serializeValue(stationType)}" +
            "&utmSource=${p4.a_2.g("utmSource", utmSource)}" +
            "&campaignName=${p4.a_2.g("campaignName", campaignName)}"
    )

    @Composable
    override fun DestinationScope<StationDetailsNavArgs>.Content()
    {
        val dependency: ScreenDependency = buildDependencies().require(ScreenDependency::class)
        ShowStationScreen(null, dependency) }
}
