package app.playback.state

import com.brightcove.player.model.Video
import kotlin.time.Duration

/**
 * What the session asks of the player controller: load and start a video (from [Start.sourceUrl]
 * when given), release, stop, reset, or seek to a position.
 */
sealed interface PlaybackEvent {
    data class Start(
        val video: Video,
        val streamType: StreamType,
        val sourceUrl: String?,
        val position: Duration,
    ) : PlaybackEvent

    data object Release : PlaybackEvent

    data object Stop : PlaybackEvent

    data object Reset : PlaybackEvent

    data class Seek(val position: Duration) : PlaybackEvent
}

// The session's files name the events under these names.
typealias PlayerStop = PlaybackEvent.Stop
typealias PlayerReset = PlaybackEvent.Reset
typealias PlayerDuration = PlaybackEvent.Seek
