/*
 * One playing item: title and artist may be absent and default to null, while duration and the
 * start and end strings are required.
 */
package za.co.ellevio.plus.functionality.shared.stations.data.sse.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayingStationItemInfoApi(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "artist")
    val artist: String? = null,
    @Json(name = "duration")
    val duration: Long,
    @Json(name = "start")
    val startTime: String,
    @Json(name = "end")
    val endTime: String,
)
