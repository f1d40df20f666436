/*
 * Bundles a VideoPlayerActivity with a BaseVideoView and hands that view out through
 * VideoViewProvider.
 */
package app.brightcove.events

import com.brightcove.player.view.BaseVideoView
import za.co.ellevio.plus.ui.video.player.VideoPlayerActivity

data class FullScreen(
    val activity: VideoPlayerActivity,
    val baseVideoView: BaseVideoView
) : VideoViewProvider {
    override fun getVideoView(): BaseVideoView = baseVideoView
}
