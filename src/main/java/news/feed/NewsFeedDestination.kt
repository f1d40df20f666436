package news.feed

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.nav.screens.require
import app.ui.host.ScreenHost
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import dependencies.ScreenDependency
import navigation.ScreenRoutes

/**
 * The news feed's destination in the root graph (route ScreenRoutes.ewn; the first commit's
 * app/navigation/EwnScreen names a screen of the left-out UI helpers): the home tab's News chip
 * opens it.
 */
object NewsFeedDestination : DirectionDestinationSpec {
    override val route = ScreenRoutes.ewn
    override val baseRoute = route

    @Composable
    override fun DestinationScope<Unit>.Content() {
        ScreenHost.NewsFeedScreen(hiltViewModel(), buildDependencies().require(ScreenDependency::class).contentPadding)
    }
}
