/*
 * Holds the screen state once content has loaded, with header details, paged items, bookmark,
 * download, refresh and geo-block flags, and the login status.
 */
package app.navigation3

import app.content.model.ContentDetailHeader
import app.download.ContentRecord
import app.result.ErrorReason
import deeplink.campaign.DeeplinkAdCampaignInfo
import kotlinx.coroutines.flow.Flow

/**
 * The error field is nullable, so a loaded screen can still carry a failure reason next to its
 * content.
 */
internal data class Content(
    val contentDetails: ContentDetailHeader,
    val evtaZaPagedItems: Flow<*>,
    val localPaginationInfo: Map<*, *>,
    val isBookmarkLoading: Boolean,
    val isBookmarked: Boolean,
    val downloadState: ContentRecord,
    val deeplinkAdCampaignInfo: DeeplinkAdCampaignInfo,
    val isRefreshing: Boolean,
    val error: ErrorReason?,
    val showGeoBlockedError: Boolean,
    val isContentDownloadable: Boolean,
    val showNotDownloadableMessage: Boolean,
    val isUserLoggedIn: Boolean,
) : ContentUiState
