/*
 * The loaded news-detail state: details, related paged items, local pagination info, playback and
 * refresh flags, an optional error kept beside the data, and campaign info.
 */
package newsdetail

import androidx.paging.PagingData
import app.content4.ContentId
import deeplink.campaign.DeeplinkAdCampaignInfo
import app.detail.ErrorReason
import article.NewsDetails
import kotlinx.coroutines.flow.Flow

internal data class Data(
    val newsId: ContentId,
    val newsDetails: NewsDetails,
    val evtaZaPagedItems: Flow<PagingData<*>>,
    val localPaginationInfo: Map<*, *>,
    val isMediaPlaying: Boolean,
    val isRefreshing: Boolean,
    val errorReason: ErrorReason?,
    val deeplinkAdCampaignInfo: DeeplinkAdCampaignInfo
) : NewsDetailState
