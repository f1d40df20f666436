/*
 * Defines the navigation destination that shows EpgScreen and carries one station type argument.
 * The route pattern and argument list let the navigation graph parse that argument. The two
 * argsFrom overloads rebuild EpgScreenNavArgs from a Bundle or a SavedStateHandle, and invoke
 * turns arguments back into a Direction. Content draws EpgScreen without passing the parsed
 * arguments to it.
 */
package app.epg.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.epg.EpgScreen
import app.epg.EpgScreenNavArgs
import navigation.StationDetailRoute.stationTypeNavType
import app.radio.model.StationType
import com.ramcosta.composedestinations.scope.DestinationScope

/**
 * Navigation destination of the EPG screen, taking the station type as a route argument.
 */
object EpgRoute : s4.a_2<EpgScreenNavArgs> {
    /**
     * The {stationType} placeholder is filled by the argument registered under STATION_TYPE_KEY,
     * so both strings must stay identical.
     */
    override val route: String = "epg_screen" + "?stationType={stationType}"

    override val baseRoute: String
        get() = "epg_screen"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(STATION_TYPE_KEY) {
                // The same NavType is used by both argsFrom overloads, so parsing and restoring
                // share one encoding.
                type = stationTypeNavType
            }
        )

    @Composable
    override fun DestinationScope<EpgScreenNavArgs>.Content() {
        EpgScreen()
    }

    override fun argsFrom(bundle: Bundle?): EpgScreenNavArgs =
        EpgScreenNavArgs(stationTypeNavType.safeGet(bundle, STATION_TYPE_KEY) as StationType)

    private const val STATION_TYPE_KEY = "stationType"

    override fun argsFrom(savedStateHandle: androidx.lifecycle.SavedStateHandle): EpgScreenNavArgs =
        EpgScreenNavArgs(stationTypeNavType.get(savedStateHandle, STATION_TYPE_KEY))

    /**
     * The Direction's route comes from navigation.EpgScreenRoute.route, not from the route pattern
     * above.
     */
    override fun invoke(navArgs: EpgScreenNavArgs): com.ramcosta.composedestinations.spec.Direction =
        com.ramcosta.composedestinations.spec.Direction(navigation.EpgScreenRoute.route(navArgs.stationType))
}
