package app.livestream

import app.downloads.playRequests
import app.radio.model.PlayingStationInfo
import app.radio.model.StationType
import app.result.ApiSuccessResult
import app.stations2.StationRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * The live radio: the [player]'s state, and what the station it plays has on air now, from that
 * station's now-playing event stream.
 */
class LiveStreamRepository(private val stationRepository: StationRepository) {
    val player = LiveStreamPlayer()

    /**
     * The now-playing info of the playing station; null while no station plays, and while a newly
     * started station's stream has sent nothing yet.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observe(): Flow<PlayingStationInfo?> = player.playingStation.flatMapLatest { type ->
        if (type == null) {
            flowOf(null)
        } else {
            stationRepository.streamStations(type)
                .filterIsInstance<ApiSuccessResult<PlayingStationInfo>>()
                .map<ApiSuccessResult<PlayingStationInfo>, PlayingStationInfo?> { it.data }
                .onStart { emit(null) }
        }
    }
}

/**
 * The live radio player's state, kept by the playback of the station streams: the station that
 * plays (null when none does) and the stations whose stream this location may not play.
 */
class LiveStreamPlayer {
    val playingStation = MutableStateFlow<StationType?>(null)
    val geoBlockedStations = MutableStateFlow<Set<StationType>>(emptySet())
    val playingFlow: Flow<Boolean> = playingStation.map { it != null }

    /** A play of the station the live radio already has (paused, say): its player plays on. */
    val playOn = MutableSharedFlow<StationType>(extraBufferCapacity = 1)

    /** Plays the station; a station the location may not play is not started. */
    fun play(type: StationType) {
        if (type in geoBlockedStations.value) return
        playRequests.incrementAndGet()
        if (playingStation.value == type) playOn.tryEmit(type) else playingStation.value = type
    }

    fun stop() {
        playingStation.value = null
    }
}
