/*
 * PlayerState variant with the user, lifecycle state, progress, an optional Brightcove Video, a
 * playing flag, an optional preview image and whether controls are enabled.
 */
package player.content

import app.content4.ImageSource
import app.playback.state.LifecycleState
import com.brightcove.player.model.Video
import kotlin.time.Duration
import user.UserId

data class Content(
    val userId: UserId?,
    val mediaState: LifecycleState,
    val progress: Duration,
    val video: Video?,
    val isCurrentLoadedVideoPlaying: Boolean,
    val previewImageSrc: ImageSource?,
    val isControlEnabled: Boolean,
) : PlayerState
