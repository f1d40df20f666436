package app.livestream

import app.playback.PlaySource
import app.playback.state.AudioStreamType
import app.result.ErrorReason
import kotlinx.coroutines.flow.MutableStateFlow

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

    override suspend fun handleError(error: ErrorReason, source: PlaySource) {
        liveStream.player.stop()
        lastError.value = error to source
    }
}
