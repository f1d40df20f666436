package app.playback

import app.playback.state.PlaybackEvent
import app.playback.state.PlayerMetaData
import app.playback.state.StreamType
import com.brightcove.player.model.Video
import kotlin.time.Duration

/**
 * Publishes the player metadata for [video], then a start event at [startSec].
 */
internal suspend fun PlaybackSessionController.loadVideoJob(
    video: Video,
    streamKind: StreamType,
    startSec: Duration,
) {
    // Metadata goes out before the start event, so it is published before that start is emitted.
    errorChannel.emit(PlayerMetaData(video = video, streamType = streamKind))
    // A null sourceUrl marks a plain video load rather than a direct source.
    stopChannel.emit(PlaybackEvent.Start(video = video, streamType = streamKind, sourceUrl = null, position = startSec))
}
