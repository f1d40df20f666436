package app.session

import android.net.Uri
import android.util.Log
import app.destination.StationDetailWithAd
import app.playback3.PlayerAnalyticsController
import app.radio.model.StationType
import deeplink.campaign.CampaignSource
import deeplink.campaign.DeeplinkAdCampaignInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation2.AppNavigator

/**
 * Opens the screen of a link into the app (the launch intent's data, a push message's content
 * link, a link inside the app). A station page (RouteConstants.STATION_PATHS) opens the station;
 * any other page is looked up by its path, and the content found opens its detail screen
 * (AuthRedirectContinuation). The link's utm_source and utm_campaign go along as the ad campaign.
 */
class DeeplinkCoordinator(
    @JvmField val appNavigator: AppNavigator,
    @JvmField val playerManager: PlayerAnalyticsController,
    private val contentLinkResolver: ContentLinkResolver,
    coroutineDispatcher: CoroutineDispatcher,
) {
    private val scope = CoroutineScope(SupervisorJob() + coroutineDispatcher)

    // The lookup of the last content link; a newer link replaces it.
    private var lookup: Job? = null

    fun handle(uri: Uri) {
        val campaign = DeeplinkAdCampaignInfo(
            uri.getQueryParameter("utm_source")?.let { CampaignSource(it) },
            uri.getQueryParameter("utm_campaign"),
        )
        // A link that ends in '/' names the same page as one without it.
        val path = uri.path.orEmpty().trimEnd('/')
        val stationIndex = RouteConstants.STATION_PATHS.indexOf(path.lowercase())
        Log.d(RouteConstants.TAG, "handle $uri")
        lookup?.cancel()
        if (stationIndex != -1) {
            // The station paths are listed as /kfm, /702, /947, /capetalk.
            val stationType = when (stationIndex) {
                0 -> StationType.KFM
                1 -> StationType.STATION_702
                2 -> StationType.STATION_947
                else -> StationType.CAPE_TALK
            }
            appNavigator.navigate(StationDetailWithAd(stationType, campaign))
        } else {
            lookup = scope.launch {
                contentLinkResolver.contentByPath(path).collectLatest { state ->
                    AuthRedirectContinuation(this@DeeplinkCoordinator, campaign, null).invoke(state, null)
                }
            }
        }
    }
}
