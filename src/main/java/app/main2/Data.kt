/*
 * Immutable player UI state implementing PlayerUiState. It combines content metadata, bookmark and
 * download status, playback progress and an optional error. Only stationType and isRefreshing have
 * defaults.
 */
package app.main2

import app.content4.ContentReference
import app.content4.MediaUrl
import downloads.DownloadState
import app.audio.content.ContentMetadata
import state.ErrorReason
import kotlin.time.Duration

data class Data(
    val stationType: Any? = null,
    val metaData: ContentMetadata,
    val relatedShareUrl: MediaUrl?,
    val relatedContentReference: ContentReference?,
    val isBookmarkSubmitting: Boolean,
    val isBookmarked: Boolean,
    val isRefreshing: Boolean = false,
    val downloadState: DownloadState,
    val showGeoBlockedError: Boolean,
    val currentPosition: Duration,
    val totalDuration: Duration,
    val isPlaying: Boolean,
    val error: ErrorReason?
) : PlayerUiState
