/*
 * Publishes player metadata and then a TV start event that plays the given DASH URL from zero.
 */
package app.playback

import app.playback.state.PlaybackEvent
import app.playback.state.PlayerMetaData
import app.playback.state.StreamType
import com.brightcove.player.model.Video
import kotlin.time.Duration

internal suspend fun PlaybackSessionController.loadSourceJob(
    video: Video,
    dashUrl: String,
) {
    errorChannel.emit(PlayerMetaData(video = video, streamType = StreamType.TV))
    // Unlike loadVideoJob, this start event carries an explicit source URL and always starts at
    // zero.
    stopChannel.emit(
        PlaybackEvent.Start(
            video = video,
            streamType = StreamType.TV,
            sourceUrl = dashUrl,
            position = Duration.ZERO,
        ),
    )
}
