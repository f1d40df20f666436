package za.co.ellevio.plus.functionality.shared.stations.data.sse.mapping

import app.radio.model.PlayingStationDetail
import app.radio.model.PlayingStationInfo
import app.radio.model.StationType
import java.time.LocalDateTime
import kotlin.time.Duration.Companion.seconds
import za.co.ellevio.plus.functionality.shared.stations.data.sse.api.model.PlayingStationApi
import za.co.ellevio.plus.functionality.shared.stations.data.sse.api.model.PlayingStationItemInfoApi
import za.co.ellevio.plus.functionality.shared.stations.data.sse.api.model.StationTypeApi

/**
 * The station of the app that a stream payload names.
 */
fun StationTypeApi.toStationType(): StationType = when (this) {
    StationTypeApi.STATION_702 -> StationType.STATION_702
    StationTypeApi.STATION_947 -> StationType.STATION_947
    StationTypeApi.CAPE_TALK -> StationType.CAPE_TALK
    StationTypeApi.KFM -> StationType.KFM
}

/**
 * A now-playing event: its items are the last, the current and the next song, in that order; a
 * shorter list leaves the later slots empty.
 */
fun PlayingStationApi.toPlayingStationInfo(): PlayingStationInfo = PlayingStationInfo(
    station = station.toStationType(),
    lastSong = items.getOrNull(0)?.toPlayingStationDetail(),
    currentSong = items.getOrNull(1)?.toPlayingStationDetail(),
    nextSong = items.getOrNull(2)?.toPlayingStationDetail(),
)

/**
 * duration counts seconds; start and end are local date-times (ISO, e.g. 2024-05-01T10:15:00).
 * A song without title or artist shows them empty.
 */
fun PlayingStationItemInfoApi.toPlayingStationDetail(): PlayingStationDetail = PlayingStationDetail(
    title = title.orEmpty(),
    artist = artist.orEmpty(),
    duration = duration.seconds,
    startTime = LocalDateTime.parse(startTime),
    endTime = LocalDateTime.parse(endTime),
)
