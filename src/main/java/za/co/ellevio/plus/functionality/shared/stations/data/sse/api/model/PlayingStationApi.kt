package za.co.ellevio.plus.functionality.shared.stations.data.sse.api.model

import v4.i_2
import v4.l

/**
 * Both fields are required. The adapter throws when either is missing or null.
 */
@l(generateAdapter = true)
data class PlayingStationApi(
    @i_2(name = "station") val station: StationTypeApi,
    @i_2(name = "items") val items: List<PlayingStationItemInfoApi>,
)
