package app.brightcove.events

import com.brightcove.player.view.BaseVideoView

/**
 * Video view shown inline, carrying no activity reference.
 */
data class Inline(override val videoView: BaseVideoView) : VideoViewProvider
