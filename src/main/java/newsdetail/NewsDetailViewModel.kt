/*
 * Builds the news detail screen state from navigation arguments stored in the SavedStateHandle.
 * The news id drives a cached paged list of related items, a loader over NewsRepository and a
 * localization observation. These flows combine with the media-playing flag and the
 * NewsDetailsRepository observation into one NewsDetailState. The result is Data whenever details
 * exist, otherwise Error if an error is present, otherwise Loading.
 */
package newsdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.content4.ContentId
import app.content4.toPaginationId
import deeplink.campaign.DeeplinkAdCampaignInfo
import app.feed.FeedViewModel
import navigation2.AppNavigator
import app.news.NewsDetailsScreenNavArgs
import app.news.UtmSource
import dagger.hilt.android.lifecycle.HiltViewModel
import details.NewsDetailsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import loader.createLoader
import localization.LocalizationsRepository
import news.NewsRepository
import related.RelatedItemsRepository

@HiltViewModel
class NewsDetailViewModel @Inject constructor(
    val appNavigator: AppNavigator,
    savedStateHandle: SavedStateHandle,
    newsRepo: NewsRepository,
    relatedItemsRepo: RelatedItemsRepository,
    newsDetails: NewsDetailsRepository,
    localizationsRepo: LocalizationsRepository
) : FeedViewModel() {
    /**
     * Reads the id, utm source and campaign name under the companion keys; a missing utmSource
     * stays null instead of being wrapped in UtmSource.
     */
    private val newsParams: NewsDetailsScreenNavArgs = with(savedStateHandle) {
        NewsDetailsScreenNavArgs(
            id = get(NEWS_ID),
            utmSource = get<String>(UTM_SOURCE)?.let(::UtmSource),
            campaignName = get(CAMPAIGN_NAME)
        )
    }

    private val campaignInfo: DeeplinkAdCampaignInfo =
        DeeplinkAdCampaignInfo(
            source = newsParams.utmSource,
            campaignName = newsParams.campaignName
        )

    /**
     * Throws IllegalArgumentException while the view model is built if no newsId was passed;
     * cachedIn keeps the paged data alive across recollection within viewModelScope.
     */
    val newsItems = requireNotNull(newsParams.id?.let(::ContentId)).toPaginationId()
        .let(relatedItemsRepo::pagedItems).cachedIn(viewModelScope)
    val store = createLoader { newsRepo.load(newsParams) }

    /** The arguments, the sections' paged items and the campaign, as app/ui3/VideoStateCombiner reads them. */
    val args: NewsDetailsScreenNavArgs get() = newsParams
    val events get() = newsItems
    val analytics: DeeplinkAdCampaignInfo get() = campaignInfo
    private val tv = newsDetails.observe()
    /**
     * Requires the id as well and observes localizations by its raw value; this flow supplies the
     * Loading header.
     */
    private val adv = localizationsRepo.observe(requireNotNull(newsParams.id?.let(::ContentId)).value)

    /**
     * Lambda parameters bind by position, so the NewsDetailsRepository flow arrives as
     * localPaginationInfo and the localization flow as detailsHeader. Because of Lazily, nothing
     * runs before the first collector, and until the first combined value uiState reads
     * Loading(null).
     */
    internal val uiState: StateFlow<NewsDetailState> = combine(
        store.state,
        mediaPlaying,
        tv,
        adv
    ) { details, isMediaPlaying, localPaginationInfo, detailsHeader ->
        val newsDetails = details.data
        val errorReason = details.error

        when {
            // Details take priority over an error, so a failed refresh keeps the shown data and
            // passes errorReason along inside Data.
            newsDetails != null -> {
                Data(
                    newsId = requireNotNull(newsParams.id?.let(::ContentId)),
                    newsDetails = newsDetails,
                    evtaZaPagedItems = newsItems,
                    localPaginationInfo = localPaginationInfo,
                    isMediaPlaying = isMediaPlaying,
                    isRefreshing = details.isRefreshing,
                    errorReason = errorReason,
                    deeplinkAdCampaignInfo = campaignInfo
                )
            }
            errorReason != null -> {
                Error(errorReason)
            }
            else -> {
                // Neither details nor an error yet: show Loading with the latest localization
                // header.
                Loading(detailsHeader)
            }
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = Loading(null)
    )

    /**
     * These keys must match the argument names under which navigation stores values in the
     * SavedStateHandle.
     */
    private companion object {
        private val NEWS_ID = "newsId"
        private val UTM_SOURCE = "utmSource"
        private val CAMPAIGN_NAME = "campaignName"
    }
}
