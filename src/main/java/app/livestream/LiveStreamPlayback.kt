package app.livestream

import app.playback.PlaySource
import app.playback.state.AudioStreamType
import app.playback.state.LifecycleState
import app.result.ErrorReason
import app.catalog.CatalogHolder
import app.playback.PlaybackSessionController
import app.playback.StateEmitter
import app.playback.loadVideoJob
import app.playback.state.PlayerReset
import app.radio.model.Station
import app.result.ApiError
import app.result.ApiSuccessResult
import app.stations.StationDataSource
import kotlin.time.Duration
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.last

/**
 * Starts stations on the live radio's player, and keeps the last failure to start one for the
 * screens to report: a station whose stream failed to start is not playing.
 */
class LiveStreamPlayback(private val liveStream: LiveStreamRepository) : PlayingStationRepository {
    /** The last failure and the media it was about; null again once a station is started. */
    val lastError = MutableStateFlow<Pair<ErrorReason, PlaySource>?>(null)

    fun play(stream: AudioStreamType) {
        lastError.value = null
        liveStream.player.play(stream.stationType)
    }

    /**
     * Plays the live radio on the app's player, the [session] that [player] gives when a station
     * first plays: each station the live radio plays loads that station's live stream (the catalog
     * video of its media id, from [stations]) as the station's audio, until other media loads on the
     * player or the player goes; a stop resets the player (PlayerReset, as the player's own stop action does) while it
     * plays the radio. A station whose stream can't be found stops, the failure kept. A play of the
     * station it has (paused) plays the player on.
     */
    suspend fun playOn(player: () -> PlaybackSessionController, catalog: CatalogHolder, stations: StationDataSource) = coroutineScope {
        launch {
            liveStream.player.playOn.collect { type ->
                val session = player()
                // The station's own item only (while it still loads, another item is on the player), and
                // only while it neither plays nor loads to play (a play-on seeks the playing stream).
                if (session.errorChannel.replayCache.lastOrNull()?.streamType == AudioStreamType(type) &&
                    session.lifecycleStates().first() !in setOf(LifecycleState.STARTED, LifecycleState.BUFFERING)
                ) StateEmitter(session)(this)
            }
        }
        liveStream.player.playingStation.drop(1).collectLatest { type ->
            val session = player()
            if (type == null) {
                if (session.errorChannel.replayCache.lastOrNull()?.streamType is AudioStreamType) session.stopChannel.emit(PlayerReset)
                return@collectLatest
            }
            // A station that can't be looked up (no connection) stops, as one without a stream does.
            val station = (stations.fetchStations(type).last() as? ApiSuccessResult<*>)?.data as? Station
                ?: return@collectLatest liveStream.player.stop()
            val video = catalog.findVideo(station.mediaId.value).firstOrNull()?.video
            if (video == null) handleError(ApiError("${station.name} has no stream"), PlaySource(station.mediaId))
            else {
                session.loadVideoJob(video, AudioStreamType(type), Duration.ZERO)
                // Other media loaded on the player (an episode's Play), or the player gone with the
                // app's screen, ends the station's play.
                merge(session.errorChannel.filter { it.streamType !is AudioStreamType }, session.playerState.filter { it == null }).first()
                liveStream.player.stop()
            }
        }
    }

    override suspend fun handleError(error: ErrorReason, source: PlaySource) {
        liveStream.player.stop()
        lastError.value = error to source
    }
}
