package app.player

import com.brightcove.player.event.Event

internal class PlaybackEventHandler(
    private val role: Int, // 0 = handle the event in the fragment, else post an overlay update to its view
    private val fragment: VideoPlayerFragment,
) : (Event) -> Unit {
    override fun invoke(event: Event) {
        when (role) {
            0 -> fragment.seekFullscreen(event)
            else -> fragment.view?.post {
                fragment.positionEyewonderOverlay()
            }
        }
    }
}
