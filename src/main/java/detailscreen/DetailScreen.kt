package detailscreen

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.destination.VideoPodcastDetails2
import app.nav.screens.require
import app.podcast.VideoPodcastPageViewModel
import app.tracking.UtmSource
import appbar.AppBarState
import deeplink.campaign.DeeplinkAdCampaignInfo
import melvatra.MelvaTraContent
import navargs.StringArgType
import navigation.VideoPodcastDetailsRoute
import navroutes.NavScreen
import navscope.NavScope

/**
 * The video podcast page (app.focus.VideoMelvaTraEntry's screen): the route the navigator builds for
 * a video podcast (VideoPodcastDetailsRoute), its arguments read as the navigator's
 * VideoPodcastDetails2, and the podcast page's content over the video podcast's view model.
 */
object DetailScreen : NavScreen {
    override fun getRoutePattern() = VideoPodcastDetailsRoute.pattern

    override fun getName() = VideoPodcastDetailsRoute.baseRoute

    override fun parseArguments(bundle: Bundle?): Any = VideoPodcastDetails2(
        requireNotNull(bundle?.let { StringArgType.get(it, "podcastId") }),
        DeeplinkAdCampaignInfo(
            bundle?.let { StringArgType.get(it, "utmSource") }?.let(::UtmSource),
            bundle?.let { StringArgType.get(it, "campaignName") },
        ),
    )

    @Composable
    override fun NavScope.Content() {
        MelvaTraContent(buildDependencies().require(AppBarState::class), hiltViewModel<VideoPodcastPageViewModel>())
    }

    override fun getNavArguments() = listOf("podcastId", "utmSource", "campaignName").map { navArgument(it) { type = NavType.StringType } }
}
