/*
 * Carries a successful playback outcome: the video, where to start playing, and an optional user
 * and token.
 */
package playback.content

import com.brightcove.player.model.Video
import time.Duration
import app.content4.PlaybackToken
import user.UserId

data class Content(
    val video: Video,
    val playHeadPosition:Duration,
    val userId: UserId?,
    val playbackToken: PlaybackToken?,
    val wasCrossDomainResumeConsumedForMediaId : Boolean
) : PlaybackResult
