/*
 * Registers the video catch-up screen as a navigation destination with no arguments, so
 * parseArguments ignores its bundle and navArguments is empty. Content renders the screen with the
 * AppBaseModel from the route's dependencies.
 */
package app.catchup

import android.os.Bundle
import androidx.compose.runtime.Composable
import appbase.AppBaseModel
import app.nav.screens.require
import directions.NoArgsDirection
import navargs.NavArgumentEntry
import routing.RouteScope
import videocatchup.VideoCatchupScreen

object VideoCatchupRoute : CatchupItemAdapter, NoArgsDirection {

    override val route = "video_catchup_screen"
    override val name = "video_catchup_screen"

    override fun parseArguments(bundle: Bundle?) {}

    @Composable
    override fun RouteScope.Content() {
        VideoCatchupScreen(
            appBaseModel = buildDependencies().require(AppBaseModel::class),
            null,
        )
    }

    override val navArguments: List<NavArgumentEntry> = emptyList()
}
