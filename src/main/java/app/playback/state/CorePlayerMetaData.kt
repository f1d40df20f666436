/*
 * Pairs a Brightcove Video with its stream type as one value.
 */
package app.playback.state

import com.brightcove.player.model.Video

data class CorePlayerMetaData(
  val video: Video,
  val streamType: StreamType,
)
