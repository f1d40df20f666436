// The nav types of the station routes under the names the station screens import them by
// (declared with the routes in navigation/ScreenRoutes.kt).
package navtypes

import navigation.StationDetailRoute
import navigation.StationSelectionRoute
import navigation.MediaReelsRoute

val stationTypeNavType = StationDetailRoute.stationTypeNavType

val stationSelectionSourceNavType = StationSelectionRoute.stationSelectionSourceNavType

/** The nav type of a reel's media type (the reels' "show all" route). */
object MediaTypeNavTypes {
    val mediaType = MediaReelsRoute.mediaTypeNavType
}
