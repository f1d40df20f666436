/*
 * Runs one of four actions on a shared view model, picked by caseId, and returns the flow each one
 * builds. Case 0 searches preferences for an episode's media id. Cases 1 and 2 wrap the paging
 * items twice and differ only in the collector's mode. Any other case observes the podcast's
 * subscription.
 */
package app.sync

import flow.y0_2
import flow.y_2
import app.consent.ConsentStatusRequest
import app.content4.ContentId
import app.podcast.model.Episode
import app.search.SearchQuery

/**
 * One-argument action on [viewModel], chosen by [caseId].
 */
class ValueHandler(
    val viewModel: MelvaTraViewModel,
    val caseId: Int,
) : (Any?) -> Any? {
    /**
     * Only case 0 uses p1; the other cases ignore the argument.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val episode = p1 as Episode
                val searchContext = viewModel.preferences
                val mediaId = episode.mediaId
                // The query is built from the episode's media id. The search result then goes to
                // y_2 with a view model that also holds the episode.
                val search = searchContext.search(SearchQuery(mediaId))
                val downloadViewModel = DownloadViewModel(viewModel, episode, null)
                val bookmarkFlow = y_2(search, downloadViewModel, 4)
                return bookmarkFlow
            }

            1 -> {
                val pagingItems = viewModel.pagingItems
                val firstRequest = ConsentStatusRequest(
                    pagingItems,
                    3
                )
                // The paging items are wrapped twice, first with 3 and then with 4, before y0_2.H
                // pairs them with a collector in mode 0. Case 2 repeats this with mode 1.
                val secondRequest = ConsentStatusRequest(firstRequest, 4)
                val collectLatest = RequestCollector(viewModel, 0)
                val latestFlow = y0_2.H(secondRequest, collectLatest)
                return latestFlow
            }

            2 -> {
                val pagingItems = viewModel.pagingItems
                val firstRequest = ConsentStatusRequest(
                    pagingItems,
                    3
                )
                val secondRequest = ConsentStatusRequest(firstRequest, 4)
                val collectLatest = RequestCollector(viewModel, 1)
                val latestFlow = y0_2.H(secondRequest, collectLatest)
                return latestFlow
            }

            else -> {
                val notificationSubscriptionSource = viewModel.episodeState
                val contentId = viewModel.podcastArgs.podcastId?.let(::ContentId)
                // Throws IllegalArgumentException when the view model has no podcast id, before
                // any subscription is observed.
                requireNotNull(contentId)
                val observeSubscription = notificationSubscriptionSource.observeSubscription(contentId.value)
                val subscribeStateUpdater = SubscribeStateUpdater(viewModel)
                val subscriptionFlow = y_2(observeSubscription, subscribeStateUpdater, 4)
                return subscriptionFlow
            }
        }
    }
}
