package app.navigation3

import downloads.DownloadState

import app.content.model.ContentDetailHeader
import app.content4.ContentType
import app.link.ActionLink
import app.result.ErrorReason

/**
 * What the content detail screen (actions.ContentDetailScreen) shows: the content loading, the
 * reason it failed, or the loaded content.
 */
interface ContentUiState

/**
 * The content is loading; [preview] is the header preview stored for it (its title and image), if
 * any screen has shown it before.
 */
data class ContentLoading(val preview: ActionLink?, val contentType: ContentType) : ContentUiState

/** The content failed to load for [error]. */
data class ContentError(val error: ErrorReason) : ContentUiState

/**
 * The loaded [content]; [error] is the failure of a later action on it, shown over the content;
 * [isBookmarked] while the user has it bookmarked; [download] its download (null until it is known).
 */
data class ContentState(
    val content: ContentDetailHeader,
    val isBookmarked: Boolean = false,
    val isRefreshing: Boolean = false,
    val error: ErrorReason? = null,
    val isUnsupportedLocation: Boolean = false,
    val isDownloadUnavailable: Boolean = false,
    val download: DownloadState? = null,
) : ContentUiState
