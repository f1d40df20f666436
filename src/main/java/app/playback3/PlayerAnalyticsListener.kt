package app.playback3

import app.brightcove.events.VideoViewProvider

/**
 * Told about each Brightcove video view the app shows, inline or full screen, so it can configure
 * the view and keep its playback controllers.
 */
interface PlayerAnalyticsListener {
    fun onPlayerEvent(event: VideoViewProvider)
}
