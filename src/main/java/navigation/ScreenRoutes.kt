/*
 * Pairs each screen's route pattern, where every argument is a {name} placeholder, with a route
 * function that fills the same query keys with values serialized by the matching
 * compose-destinations nav type. Screens with arguments get a baseRoute, a pattern and a route().
 * Enum arguments keep their nav type instance here, so destinations and the navtypes package read
 * the same objects. A destination and its route() must agree on key names, because each value is
 * read back under the key the pattern declares.
 */
package navigation

import app.content4.ContentType
import app.content4.MediaTypeFilter
import app.radio.model.StationType
import app.stationselection.StationSelectionSource
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

// The routes of the app's screens. Each screen's destination declares [pattern] as its route (with
// the same argument names and nav types); NavEventCollector, the deep links and the bottom bar
// build the routes to navigate to from here.

/**
 * A screen that shows one item by its id; a deep link adds the campaign it came from.
 */
open class CampaignRoute(val baseRoute: String, private val idName: String) {
    /**
     * For NewsDetailsRoute this is
     * news_details_screen?newsId={newsId}&utmSource={utmSource}&campaignName={campaignName}, built
     * from the base route and the id key passed to the constructor.
     */
    val pattern = "$baseRoute?$idName={$idName}&utmSource={utmSource}&campaignName={campaignName}"

    /**
     * Each value is serialized by DestinationsStringNavType under its own key, so route("42",
     * "push", "spring") on NewsDetailsRoute gives
     * news_details_screen?newsId=42&utmSource=push&campaignName=spring. All three parameters are
     * String?, so arguments passed in the wrong order still compile.
     */
    fun route(id: String?, utmSource: String?, campaignName: String?): String =
        "$baseRoute?$idName=${DestinationsStringNavType.serializeValue(idName, id)}" +
            "&utmSource=${DestinationsStringNavType.serializeValue("utmSource", utmSource)}" +
            "&campaignName=${DestinationsStringNavType.serializeValue("campaignName", campaignName)}"
}

/**
 * The audio and video podcast routes share the podcastId key and differ only in base route, so the
 * object chosen decides which screen an id opens.
 */
object AudioPodcastDetailsRoute : CampaignRoute("audio_podcast_detail_screen", "podcastId")

object VideoPodcastDetailsRoute : CampaignRoute("video_podcast_detail_screen", "podcastId")

object NewsDetailsRoute : CampaignRoute("news_details_screen", "newsId")

object RadioShowDetailRoute : CampaignRoute("radio_show_detail_screen", "radioShowId")

object LivestreamContentDetailRoute : CampaignRoute("livestream_content_detail_screen", "contentId")

/** Audio and video content detail; the content type tells them apart. */
object ContentDetailRoute {
    const val baseRoute = "content_detail_screen"
    const val pattern =
        "$baseRoute?contentId={contentId}&contentType={contentType}&utmSource={utmSource}&campaignName={campaignName}"
    /**
     * Serializes contentType in route(); the destination reads the value back with a nav type for
     * the same ContentType enum.
     */
    val contentTypeNavType = DestinationsEnumNavType(ContentType::class.java)

    /**
     * The parameter order matches the query order here: contentId, contentType, utmSource,
     * campaignName.
     */
    fun route(contentId: String?, contentType: ContentType?, utmSource: String?, campaignName: String?): String =
        "$baseRoute?contentId=${DestinationsStringNavType.serializeValue("contentId", contentId)}" +
            "&contentType=${contentTypeNavType.serializeValue(contentType)}" +
            "&utmSource=${DestinationsStringNavType.serializeValue("utmSource", utmSource)}" +
            "&campaignName=${DestinationsStringNavType.serializeValue("campaignName", campaignName)}"
}

object VideoSeasonEpisodesRoute {
    const val baseRoute = "video_season_episodes_screen"
    /**
     * The pattern lists showSeasonsDropdown second, but route() takes it last. Navigation matches
     * query arguments by key, so the differing order does not matter.
     */
    const val pattern =
        "$baseRoute?seasonId={seasonId}&showSeasonsDropdown={showSeasonsDropdown}&utmSource={utmSource}&campaignName={campaignName}"

    /**
     * The Boolean goes through DestinationsBooleanNavType, whose serializeValue takes no key name,
     * unlike the string nav type.
     */
    fun route(seasonId: String?, utmSource: String?, campaignName: String?, showSeasonsDropdown: Boolean?): String =
        "$baseRoute?seasonId=${DestinationsStringNavType.serializeValue("seasonId", seasonId)}" +
            "&showSeasonsDropdown=${DestinationsBooleanNavType.serializeValue(showSeasonsDropdown)}" +
            "&utmSource=${DestinationsStringNavType.serializeValue("utmSource", utmSource)}" +
            "&campaignName=${DestinationsStringNavType.serializeValue("campaignName", campaignName)}"
}

/** A station's home page, opened from the stations tab or a station link. */
object StationDetailRoute {
    const val baseRoute = "station_details_screen"
    const val pattern = "$baseRoute?stationType={stationType}&utmSource={utmSource}&campaignName={campaignName}"
    /**
     * Also used by EpgScreenRoute and exposed as navtypes.stationTypeNavType, so both station
     * routes encode the station type with this one instance.
     */
    val stationTypeNavType = DestinationsEnumNavType(StationType::class.java)

    fun route(stationType: StationType?, utmSource: String?, campaignName: String?): String =
        "$baseRoute?stationType=${stationTypeNavType.serializeValue(stationType)}" +
            "&utmSource=${DestinationsStringNavType.serializeValue("utmSource", utmSource)}" +
            "&campaignName=${DestinationsStringNavType.serializeValue("campaignName", campaignName)}"
}

object StationSelectionRoute {
    const val baseRoute = "station_selection_screen"
    const val pattern = "$baseRoute?stationSelectionSource={stationSelectionSource}"
    val stationSelectionSourceNavType = DestinationsEnumNavType(StationSelectionSource::class.java)

    /**
     * This is the only route function here whose argument is non-null.
     */
    fun route(source: StationSelectionSource): String =
        "$baseRoute?stationSelectionSource=${stationSelectionSourceNavType.serializeValue(source)}"
}

object EpgScreenRoute {
    const val baseRoute = "epg_screen"
    const val pattern = "$baseRoute?stationType={stationType}"

    fun route(stationType: StationType?): String =
        "$baseRoute?stationType=${StationDetailRoute.stationTypeNavType.serializeValue(stationType)}"
}

/** All reels of one media reel. */
object MediaReelsRoute {
    const val baseRoute = "catchup_media_reels_show_all_screen"
    const val pattern = "$baseRoute?reelId={reelId}&reelTitle={reelTitle}&mediaType={mediaType}"
    /**
     * The station screens and reels screen import this through
     * navtypes.MediaTypeNavTypes.mediaType.
     */
    val mediaTypeNavType = DestinationsEnumNavType(MediaTypeFilter::class.java)

    fun route(reelId: String?, reelTitle: String?, mediaType: MediaTypeFilter?): String =
        "$baseRoute?reelId=${DestinationsStringNavType.serializeValue("reelId", reelId)}" +
            "&reelTitle=${DestinationsStringNavType.serializeValue("reelTitle", reelTitle)}" +
            "&mediaType=${mediaTypeNavType.serializeValue(mediaType)}"
}

/** An in-app web page of a competition. */
object CompetitionDetailRoute {
    const val baseRoute = "competition_detail_screen"
    const val pattern = "$baseRoute?url={url}"

    /**
     * The page address goes through the string nav type like any other route value.
     */
    fun route(url: String?): String = "$baseRoute?url=${DestinationsStringNavType.serializeValue("url", url)}"
}

/**
 * The legal web pages (PAIA, terms and conditions, data privacy); [type] is the name of the page's
 * type constant.
 */
object EvribexRoute {
    const val baseRoute = "evribex_screen"
    const val pattern = "$baseRoute?type={type}"

    /**
     * Unlike every other argument in this file, type is written in as given, without a nav type.
     */
    fun route(type: String): String = "$baseRoute?type=$type"
}

/** The screens that take no arguments: their route is their name. */
object ScreenRoutes {
    /**
     * These routes have no query part, so each string is both the destination's pattern and the
     * route to navigate to.
     */
    const val audioCatchup = "audio_catchup_screen"
    const val videoCatchup = "video_catchup_screen"
    const val explore = "explore_screen"
    const val savedContent = "my_content_screen"
    const val audioOnDemand = "audio_on_demand_screen"
    const val debug = "debug_screen"
    const val search = "search_screen"
    const val settings = "settings_screen"
    const val privacyPreferences = "privacy_preferences_screen"
    const val dependencyLicenses = "dependency_licenses_screen"
    const val aboutApp = "about_app_screen"
    const val accountDetails = "account_details_screen"
    const val ewn = "ewn_screen"
    const val regWall = "reg_wall_screen"
}
