/*
 * Registers the settings screen as a navigation destination with no arguments; its content reports
 * the screen view, then draws the settings route.
 */
package settings2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import navigation.ScreenRoutes
import app.ui.analytics.TrackScreen
import app.tracking.SettingsEvent

/** The settings screen's destination (ScreenRoutes.settings, in the profile tab's graph). */
object SettingsScreenDestination : DirectionDestinationSpec {
    override val route = ScreenRoutes.settings
    /**
     * The base route is the same as the route because the destination takes no arguments.
     */
    override val baseRoute = route

    @Composable
    override fun DestinationScope<Unit>.Content() {
        TrackScreen(SettingsEvent)
        // An empty PaddingValues gives the settings route no app-bar padding.
        SettingsRoute(appBar = PaddingValues())
    }
}
