/*
 * Holds one station and its list of playing items; Moshi requires both keys, station and items.
 */
package za.co.ellevio.plus.functionality.shared.stations.data.sse.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayingStationApi(
    @Json(name = "station") val station: StationTypeApi,
    @Json(name = "items") val items: List<PlayingStationItemInfoApi>,
)
