package app.competition2

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.competition.CompetitionDetailNavArgs
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import micrositeui.WebPage
import navigation.CompetitionDetailRoute

/**
 * A competition's page (CompetitionDetailRoute, the page of a competition teaser's internal link
 * on the web site): its address is the argument "url", shown in a web view as the app's legal
 * pages are (micrositeui.WebPage).
 */
object CompetitionDetailDestination : DestinationSpec<CompetitionDetailNavArgs> {
    override val route get() = CompetitionDetailRoute.pattern
    override val baseRoute get() = CompetitionDetailRoute.baseRoute
    override val arguments: List<NamedNavArgument> get() = listOf(navArgument("url") { type = NavType.StringType; nullable = true })

    override fun argsFrom(bundle: Bundle?) = CompetitionDetailNavArgs(bundle?.getString("url"))

    override fun argsFrom(savedStateHandle: SavedStateHandle) = CompetitionDetailNavArgs(savedStateHandle.get<String>("url"))

    override fun invoke(navArgs: CompetitionDetailNavArgs): Direction = Direction(CompetitionDetailRoute.route(navArgs.url))

    @Composable
    override fun DestinationScope<CompetitionDetailNavArgs>.Content() {
        navArgs.url?.let { WebPage(it) }
    }
}
