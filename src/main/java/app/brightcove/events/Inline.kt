/*
 * Wraps a single BaseVideoView and returns it through VideoViewProvider, with no activity.
 */
package app.brightcove.events

import com.brightcove.player.view.BaseVideoView

data class Inline(val baseVideoView: BaseVideoView) : VideoViewProvider {
    override fun getVideoView(): BaseVideoView = baseVideoView
}
