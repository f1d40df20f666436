/*
 * Defines a navigation destination with three optional string query arguments: podcastId,
 * utmSource and campaignName. createRoute builds a concrete route from the same pattern that
 * getRoutePattern exposes, and getNavArguments declares all three arguments as strings.
 * parseArguments reads them back from the bundle into AudioMelvaTraNavArgs, wrapping podcastId in
 * ContentId and utmSource in UtmSource. Content resolves AppBarState from the scope's dependencies
 * and renders MelvaTraContent with it.
 */
package melvatra

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavType
import androidx.navigation.navArgument
import appbar.AppBarState
import navargs.StringArgType
import navroutes.NavRoute
import navroutes.NavScreen
import navroutes.route
import navscope.NavScope
import app.podcast4.AudioMelvaTraNavArgs
import app.content4.ContentId
import app.nav.screens.require
import app.tracking.UtmSource

object MelvaTraScreen : NavScreen {

    /**
     * The query keys here must stay identical to those in createRoute, getNavArguments and
     * parseArguments; renaming a key in only one of them leaves that argument unread.
     */
    val ROUTE_PATTERN = "audio_podcast_detail_screen" +
        "?podcastId={podcastId}&utmSource={utmSource}&campaignName={campaignName}"

    override fun getRoutePattern() = ROUTE_PATTERN

    override fun getName(): String {
        return "audio_podcast_detail_screen"
    }

    /**
     * A null bundle makes every field null, and each ?.let only wraps a value that is present, so
     * a missing string stays null instead of becoming an empty ContentId or UtmSource.
     */
    override fun parseArguments(bundle: Bundle?): Any {
        return AudioMelvaTraNavArgs(
            podcastId = bundle?.let { StringArgType.get(it, "podcastId") }?.let(::ContentId),
            utmSource = bundle?.let { StringArgType.get(it, "utmSource") }?.let(::UtmSource),
            campaignName = bundle?.let { StringArgType.get(it, "campaignName") },
        )
    }

    @Composable
    override fun NavScope.Content() {
        val appBar = buildDependencies().require(AppBarState::class)

        MelvaTraContent(
            appBar = appBar,
        )
    }

    fun createRoute(
        podcastId: String?,
        utmSource: String?,
        campaignName: String?,
    ): NavRoute {
        // Each value goes through StringArgType.serializeValue under its own key before it is
        // placed in the query, in the same order and with the same keys as ROUTE_PATTERN.
        return "audio_podcast_detail_screen?podcastId=${StringArgType.serializeValue("podcastId", podcastId)}&utmSource=${
            StringArgType.serializeValue(
                "utmSource",
                utmSource
            )
        }&campaignName=${StringArgType.serializeValue("campaignName", campaignName)}".route()
    }

    override fun getNavArguments() =
        listOf(
            navArgument("podcastId") { type = NavType.StringType },
            navArgument("utmSource") { type = NavType.StringType },
            navArgument("campaignName") { type = NavType.StringType }
        )
}
