/*
 * Describes the video season episodes screen as a navigation destination with four optional query
 * arguments. The same four values travel three ways: buildRoute encodes them into a concrete
 * route, argsFrom reads them from a Bundle, and fromSavedStateHandle reads them from a
 * SavedStateHandle. Both readers build VideoSeasonEpisodesNavArgs in the order seasonId,
 * utmSource, campaignName, showSeasonsDropdown, which differs from the order in the route.
 */
package app.nav.routes

import android.os.Bundle
import androidx.customview.widget.f_2
import androidx.datastore.preferences.protobuf.e0_2
import androidx.fragment.app.G0_2
import androidx.lifecycle.SavedStateHandle
import app.destination.ActionHandler
import app.podcast.ui.VideoSeasonEpisodesNavArgs
import destinations.Direction
import destinations.NavDestination
import navargs.NamedNavArgument
import navscope.NavBackStackScope
import app.navigation.args.PrimitiveNavType
import runtime.Composer
import androidx.compose.runtime.ComposerImpl

object VideoSeasonEpisodesDestination : NavDestination {
    /**
     * Route pattern whose placeholder names must match the keys used in arguments, argsFrom,
     * fromSavedStateHandle and buildRoute.
     */
    @JvmField
    val route = "video_season_episodes_screen" + "?seasonId={seasonId}&showSeasonsDropdown={showSeasonsDropdown}&utmSource={utmSource}&campaignName={campaignName}"

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoSeasonEpisodesNavArgs {
        val seasonId = savedStateHandle.get<String>("seasonId")
        // Read as Any and cast with as?, so a missing value or a value of another type becomes
        // null instead of throwing.
        val showSeasonsDropdown = savedStateHandle.get<Any>("showSeasonsDropdown") as? Boolean
        val utmSource = savedStateHandle.get<String>("utmSource")
        val campaignName = savedStateHandle.get<String>("campaignName")
        return VideoSeasonEpisodesNavArgs(seasonId, utmSource, campaignName, showSeasonsDropdown)
    }

    override fun baseRoute(): String {
        return "video_season_episodes_screen"
    }

    override fun arguments(): List<NamedNavArgument> {
        // utmSource and campaignName use NavArgumentConfigurer cases 0 and 1, which make them
        // nullable strings defaulting to null. The first two use ActionHandler with indices 28 and
        // 29.
        return listOf(
            f_2.K("seasonId", ActionHandler(28)),
            f_2.K("showSeasonsDropdown", ActionHandler(29)),
            f_2.K("utmSource", NavArgumentConfigurer(0)),
            f_2.K("campaignName", NavArgumentConfigurer(1))
        )
    }

    override fun argsFrom(bundle: Bundle?): Any? {
        // A null bundle yields args with all four fields null.
        val seasonId = (if (bundle != null) PrimitiveNavType.STRING.readFromBundle(bundle, "seasonId") else null) as String?
        val showSeasonsDropdown = (if (bundle != null) PrimitiveNavType.BOOLEAN.readFromBundle(bundle, "showSeasonsDropdown") else null) as Boolean?
        val utmSource = (if (bundle != null) PrimitiveNavType.STRING.readFromBundle(bundle, "utmSource") else null) as String?
        val campaignName = (if (bundle != null) PrimitiveNavType.STRING.readFromBundle(bundle, "campaignName") else null) as String?
        return VideoSeasonEpisodesNavArgs(seasonId, utmSource, campaignName, showSeasonsDropdown)
    }

    override fun content(scope: NavBackStackScope, composer: Composer) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startReplaceGroup(1534254702)
        e0_2.m(null, composerImpl, 0)
        composerImpl.end(false)
    }

    override fun route(): String {
        return route
    }

    @JvmStatic
    fun buildRoute(seasonId: String?, utmSource: String?, campaignName: String?, showSeasonsDropdown: Boolean?): Direction {
        val encodedSeasonId = PrimitiveNavType.encodeArgument("seasonId", seasonId)
        // A null Boolean is written as the fixed literal shown rather than through encodeArgument,
        // which only the three string values use.
        val encodedShowSeasonsDropdown = showSeasonsDropdown?.toString() ?: "%02null%03"
        val encodedUtmSource = PrimitiveNavType.encodeArgument("utmSource", utmSource)
        val encodedCampaignName = PrimitiveNavType.encodeArgument("campaignName", campaignName)
        return G0_2.g(
            "video_season_episodes_screen?seasonId=" + encodedSeasonId +
                "&showSeasonsDropdown=" + encodedShowSeasonsDropdown +
                "&utmSource=" + encodedUtmSource +
                "&campaignName=" + encodedCampaignName
        )
    }
}
