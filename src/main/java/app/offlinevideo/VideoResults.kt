package app.offlinevideo

import com.brightcove.player.model.Video

/**
 * A video found in the catalog; [isDownloadable] when it may be downloaded for offline play.
 */
data class VideoHolder(val video: Video, val isDownloadable: Boolean)

/**
 * The catalog holds the video but will not serve it here (geo-blocked).
 */
data object NoVideoResult
