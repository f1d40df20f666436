package app.player

import com.brightcove.player.event.Event

/**
 * The inline player's video listeners: kind 0 plays the video again from the start when it
 * completes (registered only with KEY_LOOP_VIDEO), any other kind passes the size from a
 * "videoSizeKnown" event to the render view.
 */
class VideoEventListener(
    private val fragment: PlayerFragment,
    private val kind: Int,
) : (Event) -> Unit {
    override fun invoke(event: Event) {
        when (kind) {
            0 -> {
                fragment.baseVideoView.seekTo(0L)
                fragment.baseVideoView.start()
            }
            else -> VideoSizeHandler(fragment, 0).invoke(event.getIntegerProperty("width"), event.getIntegerProperty("height"))
        }
    }
}
