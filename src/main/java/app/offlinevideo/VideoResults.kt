package app.offlinevideo

import com.brightcove.player.model.Video

/** What the catalog's lookup of a video id gives (the video player reads it as app.player.VideoLookup). */
interface VideoLookup

/**
 * A video found in the catalog; [isDownloadable] when it may be downloaded for offline play.
 */
data class VideoHolder(val video: Video, val isDownloadable: Boolean) : VideoLookup

/**
 * The catalog holds the video but will not serve it here (geo-blocked).
 */
data object NoVideoResult : VideoLookup

/** The catalog has no video under the id. */
data object VideoLookupNotFound : VideoLookup
