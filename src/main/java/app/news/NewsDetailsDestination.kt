/*
 * Adapts NewsDetailsRoute to the navigation library's DestinationSpec. The route and its three
 * arguments come from here, and Content draws the article. argsFrom reads the same three keys back
 * from either a bundle or a saved state handle into NewsDetailsScreenNavArgs, and invoke turns
 * those args back into a route.
 */
package app.news

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.nav.screens.require
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import dependencies.ScreenDependency
import navigation.NewsDetailsRoute
import newsdetail.NewsDetailViewModel

/**
 * The news article screen: its route is NewsDetailsRoute's (news id, and the campaign of a link
 * that opened it), as NavEventCollector navigates to it for NewsDetails and NewsDetailsWithAd.
 */
object NewsDetailsDestination : DestinationSpec<NewsDetailsScreenNavArgs> {
    override val route get() = NewsDetailsRoute.pattern

    override val baseRoute get() = NewsDetailsRoute.baseRoute

    /**
     * All three are optional strings, so a route may leave any of them out and the args hold null
     * for it.
     */
    override val arguments: List<NamedNavArgument> get() = listOf("newsId", "utmSource", "campaignName").map {
        navArgument(it) {
            type = DestinationsStringNavType
            nullable = true
        }
    }

    @Composable
    override fun DestinationScope<NewsDetailsScreenNavArgs>.Content() {
        ShowNewsDetailsScreen(hiltViewModel<NewsDetailViewModel>(), buildDependencies().require(ScreenDependency::class))
    }

    /**
     * A null bundle gives args with every field null; a utmSource string that is present is
     * wrapped in UtmSource.
     */
    override fun argsFrom(bundle: Bundle?) = NewsDetailsScreenNavArgs(
        id = bundle?.let { DestinationsStringNavType.get(it, "newsId") },
        utmSource = bundle?.let { DestinationsStringNavType.get(it, "utmSource") }?.let(::UtmSource),
        campaignName = bundle?.let { DestinationsStringNavType.get(it, "campaignName") },
    )

    /**
     * The keys must match the argument names above, or the field reads as null.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle) = NewsDetailsScreenNavArgs(
        id = savedStateHandle.get<String>("newsId"),
        utmSource = savedStateHandle.get<String>("utmSource")?.let(::UtmSource),
        campaignName = savedStateHandle.get<String>("campaignName"),
    )

    /**
     * The reverse of argsFrom: UtmSource is unwrapped to its string value before NewsDetailsRoute
     * builds the route.
     */
    override fun invoke(navArgs: NewsDetailsScreenNavArgs): Direction =
        Direction(NewsDetailsRoute.route(navArgs.id, navArgs.utmSource?.value, navArgs.campaignName))
}
