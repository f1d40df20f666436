/*
 * Registers the show-all screen for a catch-up media reel as a navigation destination. The route
 * pattern carries reelId, reelTitle and mediaType as optional query parameters. parseArguments
 * turns a back-stack Bundle into typed nav args, and Content renders the screen with the
 * AppBaseModel taken from the route's dependencies.
 */
package app.catchup

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.navArgument
import app.content4.MediaTypeFilter
import app.nav.screens.require
import app.teaser.ReelId
import catchup.reels.CatchupMediaReelsShowAllScreen
import appbase.AppBaseModel
import catchup.reels.CatchupMediaReelsShowAllNavArgs
import navargs.NavArgumentEntry
import navargs.NavTypes
import navtypes.MediaTypeNavTypes
import routing.RouteScope
import text.Strings

object CatchupMediaReelsRoute : CatchupItemAdapter {
    override val name = "catchup_media_reels_show_all_screen"
    /**
     * Each placeholder name matches a key declared in navArguments and read in parseArguments.
     */
    override val route =
        "${Strings.concat(name, "?reelId={reelId}&reelTitle={reelTitle}&mediaType={mediaType}")}"

    /**
     * A null bundle or an absent key yields null for that field, and reelId is wrapped in ReelId
     * only when a string is present.
     */
    override fun parseArguments(bundle: Bundle?): Any =
        CatchupMediaReelsShowAllNavArgs(
            bundle?.let { NavTypes.stringType.get(it, "reelId") as String? }?.let(::ReelId),
            bundle?.let { NavTypes.stringType.get(it, "reelTitle") as String? },
            bundle?.let {
                MediaTypeNavTypes.mediaType.get(it, "mediaType")
            } as MediaTypeFilter?
        )

    @Composable
    override fun RouteScope.Content() {
        CatchupMediaReelsShowAllScreen(
            buildDependencies().require(AppBaseModel::class),
            null
        )
    }

    override val navArguments: List<NavArgumentEntry>
        get() = listOf(
            navArgument("reelId") { type = NavTypes.stringType; nullable = true },
            navArgument("reelTitle") { type = NavTypes.stringType; nullable = true },
            navArgument("mediaType") { type = MediaTypeNavTypes.mediaType; nullable = true }
        )
}
