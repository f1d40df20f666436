/*
 * Defines the station details navigation destination, which has three query arguments:
 * stationType, utmSource and campaignName. The route template, the navArgument list, both argument
 * readers and buildRoute must all use the same key strings. invoke maps typed
 * StationDetailsNavArgs back to a Direction through buildRoute, unwrapping CampaignSource to its
 * string, while argsFromBundle and argsFromSavedState wrap that string again. This keeps the round
 * trip symmetric.
 */
package app.nav.screens

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.navArgument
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
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import deeplink.campaign.CampaignSource

object StationDetailsScreen : ScreenRoute<StationDetailsNavArgs>
{
    override val routeName = "station_details_screen"

    override fun navArguments(): List<NamedNavArgument> = listOf(
        navArgument("stationType") {
            type = stationTypeNavType
        },
        navArgument("utmSource") {
            type = NavType.StringType
        },
        navArgument("campaignName") {
            type = NavType.StringType
        }
    )

    /**
     * Placeholder names must match the navArgument keys above for the values to be filled in.
     */
    override val route: String = routeName + "?stationType={stationType}&utmSource={utmSource}&campaignName={campaignName}"

    /**
     * A null bundle yields args with all three fields null, and a present utmSource string is
     * wrapped in CampaignSource.
     */
    override fun argsFromBundle(bundle: Bundle?): StationDetailsNavArgs = StationDetailsNavArgs(
        stationType = bundle?.let { stationTypeNavType.get(it, "stationType") },
        utmSource = bundle?.let { NavType.StringType.get(it, "utmSource") }?.let(::CampaignSource),
        campaignName = bundle?.let { NavType.StringType.get(it, "campaignName") }
    )

    /**
     * Reads the same keys as argsFromBundle, but from restored state. A missing key gives null
     * here too.
     */
    fun argsFromSavedState(savedStateHandle: SavedStateHandle): StationDetailsNavArgs =
        StationDetailsNavArgs(
            stationType = stationTypeNavType.get(savedStateHandle, "stationType"),
            utmSource = savedStateHandle.get<String>("utmSource")?.let(::CampaignSource),
            campaignName = savedStateHandle.get<String>("campaignName")
        )

    /**
     * Each value goes through its own nav type's serializer before it is placed in the query
     * string, so a null or special value is encoded the way the matching reader expects.
     */
    fun buildRoute(
        stationType: StationType?,
        utmSource: String?,
        campaignName: String?
    ): Direction = Direction(
        "$routeName?stationType=${stationTypeNavType.serializeValue(stationType)}" +
            "&utmSource=${DestinationsStringNavType.serializeValue("utmSource", utmSource)}" +
            "&campaignName=${DestinationsStringNavType.serializeValue("campaignName", campaignName)}"
    )

    @Composable
    override fun DestinationScope<StationDetailsNavArgs>.Content()
    {
        val dependency: ScreenDependency = buildDependencies().require(ScreenDependency::class)
        // Nav args are not passed here: ShowStationScreen gets null plus the dependency looked up
        // at composition.
        ShowStationScreen(null, dependency) }

    override fun argsFrom(savedStateHandle: SavedStateHandle): StationDetailsNavArgs = argsFromSavedState(savedStateHandle)

    /**
     * utmSource is unwrapped to its raw string, because buildRoute takes a plain String.
     */
    override fun invoke(navArgs: StationDetailsNavArgs): Direction =
        buildRoute(navArgs.stationType, navArgs.utmSource?.value, navArgs.campaignName)
}
