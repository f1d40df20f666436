/*
 * Player event callback bound to an activity: type 0 passes each event to onExitFullScreen, and
 * any other type ignores the event and sets the picture-in-picture state to false.
 */
package app.ui3

import com.brightcove.player.event.Event
import kotlinx.coroutines.flow.update
import za.co.ellevio.plus.ui.video.player.VideoPlayerActivity

class VideoPlayerEventListener(
    private val activity: VideoPlayerActivity,
    private val type: Int,
) : (Event) -> Unit {
    override fun invoke(event: Event) {
        when (type) {
            0 -> VideoPlayerActivity.onExitFullScreen(activity, event)
            else -> {
                activity.pictureInPictureState.update { false }
            }
        }
    }
}
