package za.co.ellevio.plus.functionality.shared.stations.data.sse.api.model

import v4.i_2
import v4.l

/**
 * title and artist may be absent and then default to null. duration, start and end are required
 * and must be non-null.
 */
@l(generateAdapter = true)
data class PlayingStationItemInfoApi(
    @i_2(name = "title")
    val title: String? = null,
    @i_2(name = "artist")
    val artist: String? = null,
    @i_2(name = "duration")
    val duration: Long,
    @i_2(name = "start")
    val startTime: String,
    @i_2(name = "end")
    val endTime: String,
)
