/*
 * A playback request bundling the video, its stream type, an optional playback token and a
 * fromDuration offset.
 */
package app.playback.state

import app.content4.PlaybackToken
import com.brightcove.player.model.Video
import kotlin.time.Duration

data class PlaybackStartState(
  val video: Video,
  val streamType: StreamType,
  val playbackToken: PlaybackToken?,
  val fromDuration: Duration,
) : PlaybackRequest
