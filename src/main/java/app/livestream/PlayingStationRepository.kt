package app.livestream

import app.playback.PlaySource
import app.result.ErrorReason

/**
 * Where a failure to start a station's live stream goes (the playback of the station streams
 * reports it to the user).
 */
interface PlayingStationRepository {
    suspend fun handleError(error: ErrorReason, source: PlaySource)
}
