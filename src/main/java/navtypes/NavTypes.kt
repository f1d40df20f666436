// The nav types of the station routes under the names the station screens import them by
// (declared with the routes in navigation/ScreenRoutes.kt).
package navtypes

import navigation.StationDetailRoute
import navigation.StationSelectionRoute

val stationTypeNavType = StationDetailRoute.stationTypeNavType

val stationSelectionSourceNavType = StationSelectionRoute.stationSelectionSourceNavType
