/*
 * Bundles many small deferred actions into one callable. Each instance holds a case number and up
 * to two untyped values. When invoked, it casts those values to the types that case expects and
 * then either builds a result (a flow, paging source, content loader, URL request or state holder)
 * or passes a derived value to a callback. Instances share no state and need no call order; the
 * case number alone decides how primary and secondary are read. A case number paired with values
 * of the wrong type fails with a ClassCastException only when invoke runs, not at construction.
 */
package app.sync

import U.K0
import X.F0
import flow.y0_2
import flow.y_2
import androidx.mediarouter.app.A_2
import app.core2.WrapperAdapter
import app.bookmark.BookmarkIxveTroResumeDetails
import app.bookmark.BookmarkDetails
import app.bookmark.UsersBookmarksAndFollows
import app.bookmarks.BookmarkRequestFactory
import app.cards.MediaCard
import playback.PodcastMedia
import app.common.FlowErrorHandler
import app.core.SuspendBranch
import app.consent.ConsentStatusRequest
import app.content4.ContentId
import app.content4.MediaTypeFilter
import app.coroutine2.RepositoryHolder
import app.coroutine2.VideoPodcastEpisodesBySeasonIdPayload
import app.detail.ContentLoader
import app.detail.ContentLoaderHolder
import app.detail.SearchPagingSource
import ui.downloads.DownloadsUiState
import app.eventstream.EventStreamClient
import app.feed.CompetitionTeaserClick
import app.feed.LoadMoreClick
import app.feed.NewsSectionState
import app.feed.ShowAllMediaReels
import app.feed.ShowcaseTeaserClick
import app.ui2.ComposeHelpers
import app.handlers.EpisodeClickHandler
import app.home.ContentViewModel
import app.media.MediaRepository
import app.notification.SubscriptionRepositories
import app.playback.PlaybackCollector
import app.playback.PlaybackCollectorLambda
import app.player.PlayerListener
import app.player3.MiniPlayerData
import app.player3.PlayerUiState
import app.podcast.AudioPodcast
import app.podcast.PodcastRepositoryHolder
import app.podcast.PodcastUseCase
import app.podcast.VideoPodcast
import app.podcast.graphql.FetchPodcastLambda
import app.podcast.graphql.PodcastFlowLambda
import app.zenlarix.FetchSubscribedContent
import app.radio.model.StationType
import app.brightcove2.IxveTroResumeRepository
import app.settings2.SettingsStateHolder
import handwriting.EventSource
import app.station.StationState
import app.station.StationViewModel
import app.stations.StationDataSource
import app.stations2.StationRepository
import app.teaser.CompetitionTeaser
import app.teaser.DefaultMediaTeaserKind
import app.teaser.Media
import app.teaser.MediaTeaser
import app.teaser.MediaTeaserKind
import app.teaser.News
import app.teaser.ShowcaseTeaser
import app.result.ApiSuccessResult as ResultApiSuccessResult
import app.util.ApiSuccessResult
import app.util.ErrorReason
import com.google.android.exoplayer2.ExoPlayer

import za.co.ellevio.plus.functionality.shared.stations.data.sse.api.model.StationTypeApi

/**
 * Deferred action chosen by [caseId]; [primary] and [secondary] are the values it works on.
 */
class ActionThunk(
    val caseId: Int,
    val primary: Any?,
    val secondary: Any?,
) : () -> Any? {
    /**
     * Dispatches on caseId. Any number outside 0 to 28 runs the final branch, which casts
     * secondary to downloads UI state, so an unknown case fails on that cast rather than being
     * rejected.
     */
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val viewModel = secondary as MelvaTraViewModel
                // The podcast id from the view model's arguments is wrapped in a ContentId. A null
                // id yields null here and requireNotNull then throws IllegalArgumentException, so
                // this case needs podcast arguments before invoke.
                val contentId = viewModel.podcastArgs.podcastId?.let(::ContentId)
                requireNotNull(contentId)

                val podcastRepository = (primary as PodcastRepositoryHolder).repository
                val podcastId = contentId.value
                val client = podcastRepository.client
                // The fetch lambda captures the repository's client and the raw id string, so the
                // resulting state flow is bound to this one podcast.
                val podcastFlow = ComposeHelpers.createStateFlow(
                    FlowErrorHandler(3, null, 15),
                    FetchPodcastLambda(client, podcastId, null)
                )
                val podcastLambda = PodcastFlowLambda(podcastRepository, podcastId, null)
                // The fetched flow and a lambda over the same repository and id are passed to y_2
                // with the argument 4, and that value is what the thunk returns.
                val podcastResult = y_2(podcastFlow, podcastLambda, 4)
                return podcastResult
            }

            1 -> {
                val viewModel = secondary as MelvaTraViewModel
                // Same null check as case 0: without a podcast id this case throws before any
                // bookmark request is created.
                val contentId = viewModel.podcastArgs.podcastId?.let(::ContentId)
                requireNotNull(contentId)

                // The bookmark request is created for the podcast id and is then paired through
                // y_2 with a lambda that captures the view model.
                val createRequest = (primary as BookmarkRequestFactory).createRequest(contentId.value)
                val forwardState = ForwardStateLambda(viewModel, null)
                val bookmarkResult = y_2(createRequest, forwardState, 4)
                return bookmarkResult
            }

            2 -> {
                val eventStreamClient = primary as EventStreamClient
                // Both the builder and the base URL come from the same request object stored on
                // the client.
                val urlBuilder = eventStreamClient.request.b()
                val baseUrl = eventStreamClient.request.a
                val stationType = secondary as StationType
                // The when has no else branch, so it compiles only while these four cases cover
                // every StationType. A new station type must be mapped here before the code
                // builds.
                val stationTypeApi = (when (stationType) {
                    StationType.STATION_702 -> StationTypeApi.STATION_702
                    StationType.STATION_947 -> StationTypeApi.STATION_947
                    StationType.CAPE_TALK -> StationTypeApi.CAPE_TALK
                    StationType.KFM -> StationTypeApi.KFM
                }).value
                // The address is the base URL, a slash, then the API value. For example, base B
                // and value V give "B/V".
                urlBuilder.O("$baseUrl/$stationTypeApi")
                return urlBuilder.i()
            }

            3 -> {
                val onRequestConsent = secondary as F0
                val state = primary as ErrorReason
                // Only builds the holder from the error reason, the flag false and the consent
                // callback; nothing is invoked here.
                return SettingsStateHolder(state, false, onRequestConsent)
            }

            4 -> {
                val subscriptionRepositories = primary as SubscriptionRepositories
                // The subscription repository nested inside the holder is the source for the
                // subscribed-content flow below.
                val notificationSubscriptionRepository =
                    subscriptionRepositories.repositories.notificationSubscriptionRepository
                val subscribedContentFlow = ComposeHelpers.createStateFlow(
                    FlowErrorHandler(3, null, 26),
                    FetchSubscribedContent(
                        notificationSubscriptionRepository,
                        null
                    )
                )
                // The subscribed-content flow goes to y0_2.H together with an adapter capturing
                // the same repositories. That result is then passed to y_2 with a lambda over the
                // playback collector.
                val teaserFlow = y0_2.H(
                    subscribedContentFlow,
                    TeaserListItemAdapter(subscriptionRepositories, null, 15)
                )
                val playbackState = secondary as PlaybackCollector
                val collectLatest = PlaybackCollectorLambda(playbackState, null)
                val bookmarkFlow = y_2(teaserFlow, collectLatest, 4)
                return bookmarkFlow
            }

            5 -> {
                val repository = (primary as ContentLoaderHolder).repository
                // Cases 5 and 6 build the same paging source type and differ only in their
                // arguments. This case uses the default teaser kind with the given media filter,
                // while case 6 uses a playlist teaser kind with no filter.
                val teaserKind = DefaultMediaTeaserKind
                val filter = secondary as MediaTypeFilter
                val searchPagingSource = SearchPagingSource(repository, teaserKind, filter)
                return searchPagingSource
            }

            6 -> {
                val repository = (primary as ContentLoaderHolder).repository
                val playlistId = secondary as String
                // secondary must be a String here; it is wrapped in a teaser kind for that
                // playlist.
                val mediaTeaserKind = MediaTeaserKind(playlistId)
                val searchPagingSource = SearchPagingSource(repository, mediaTeaserKind, null)
                return searchPagingSource
            }

            7 -> {
                val eventSource = primary as EventSource
                val mediaRepository = eventSource.mediaRepository as MediaRepository
                // secondary must be an ApiSuccessResult whose data is UsersBookmarksAndFollows;
                // any other payload throws ClassCastException.
                val bookmarksAndFollows = (secondary as ApiSuccessResult).data as UsersBookmarksAndFollows
                // Bookmark ids become a set of ContentId, so duplicate bookmarks collapse to one
                // entry and an empty bookmark list gives an empty set.
                val bookmarkIds = bookmarksAndFollows.bookmarks.map { ContentId(it.id) }.toSet()
                val resumeRepository = eventSource.resumeRepository as IxveTroResumeRepository
                val pagingSource = SearchPagingSource(
                    mediaRepository,
                    resumeRepository,
                    bookmarkIds
                )
                return pagingSource
            }

            8 -> {
                val contentLoaderRepository = (primary as BookmarkRequestFactory).repository
                val bookmarksAndFollows = (secondary as ApiSuccessResult).data as UsersBookmarksAndFollows
                // Unlike case 7, this case reads follows rather than bookmarks and builds a
                // content loader instead of a paging source. Duplicate ids again collapse in the
                // set.
                val followIds = bookmarksAndFollows.follows.map { ContentId(it.id) }.toSet()
                val contentLoader = ContentLoader(
                    contentLoaderRepository,
                    followIds
                )
                return contentLoader
            }

            // Detaches the listener given as secondary from the player given as primary; the case
            // then returns Unit.
            9 -> {
                (primary as ExoPlayer).removeListener(secondary as PlayerListener)
            }

            10 -> {
                // Passes only the station's type to the callback, not the whole state. The
                // callback's own result is discarded and Unit is returned.
                val station = (secondary as StationState).station
                val type = station.type
                (primary as (Any?) -> Any?).invoke(type)
            }

            11 -> {
                val type = (secondary as MediaCard).type
                // The card's type must be PodcastMedia; any other card type throws
                // ClassCastException instead of being skipped.
                val episodeContentReference = (type as PodcastMedia).episodeContentReference
                (primary as EpisodeClickHandler).invoke(episodeContentReference)
            }

            12 -> {
                val selectedType = (secondary as StationViewModel).selectedType
                // Cases 12 to 14 read the selected type when invoke runs, not when the thunk is
                // created, so a thunk made earlier uses whatever type is selected at call time.
                val fetchStations = (primary as StationDataSource).fetchStations(selectedType)
                return fetchStations
            }

            13 -> {
                val selectedType = (secondary as StationViewModel).selectedType
                // Here primary is a wrapper whose repository must be a StationRepository, and the
                // stream call receives the same selected type.
                val streamStations =
                    ((primary as WrapperAdapter).repository as StationRepository).streamStations(selectedType)
                return streamStations
            }

            14 -> {
                val selectedType = (secondary as StationViewModel).selectedType
                val fetchStationDetails = (primary as StationDataSource).fetchStationDetails(selectedType)
                return fetchStationDetails
            }

            15 -> {
                val value = (primary as K0).b()
                // The callback runs only for a non-null value. A null result skips it, and the
                // case returns Unit either way.
                if (value != null) {
                    (secondary as (Any?) -> Any?).invoke(value)
                }
            }

            16 -> {
                val repository = (primary as PodcastUseCase).repository
                val id = secondary as String
                // Cases 16, 17 and 28 share one shape: the id string is wrapped in a payload
                // (audio podcast, video podcast or season episodes) and handed with the repository
                // to a new ContentLoader.
                val g = AudioPodcast(id)
                val g1 = ContentLoader(repository, g)
                return g1
            }

            17 -> {
                val repository = (primary as PodcastRepositoryHolder).repository
                val id = secondary as String
                val callsites = VideoPodcast(id)
                val fetchViewsites = ContentLoader(repository, callsites)
                return fetchViewsites
            }

            18 -> {
                val media = secondary as Media
                val id = media.id
                // first() throws NoSuchElementException when the media has no teasers, and the
                // first teaser must be a MediaTeaser. Its content type alone picks the filter for
                // the whole reel list.
                val first = media.teasers.first()
                val type = (first as MediaTeaser).contentReference.type
                // A_2.L on the content type selects the filter: true gives AUDIO, false gives
                // VIDEO.
                val filter = if (A_2.L(type)) MediaTypeFilter.AUDIO else MediaTypeFilter.VIDEO
                val title = media.title
                val showAllMediaReels = ShowAllMediaReels(id, title, filter)
                (primary as (Any?) -> Any?).invoke(showAllMediaReels)
            }

            19 -> {
                // primary may be null. With a section state, its hasMoreTeasers flag is returned.
                // Without one, more teasers are reported only when the news item has over three,
                // so 4 teasers give true and 3 give false.
                val sectionState = primary as NewsSectionState?
                return if (sectionState != null) sectionState.hasMoreTeasers
                else (secondary as News).teasers.size > 3
            }

            20 -> {
                // Cases 20 to 22 each wrap the item from secondary in its click event and hand
                // that event to the callback.
                val loadMoreClick = LoadMoreClick(secondary as News)
                (primary as (Any?) -> Any?).invoke(loadMoreClick)
            }

            21 -> {
                val competition = (secondary as CompetitionTeaser).competition
                val competitionTeaserClick = CompetitionTeaserClick(competition)
                (primary as (Any?) -> Any?).invoke(competitionTeaserClick)
            }

            22 -> {
                val contentReference = (secondary as ShowcaseTeaser).contentReference
                val showcaseTeaserClick = ShowcaseTeaserClick(contentReference)
                (primary as (Any?) -> Any?).invoke(showcaseTeaserClick)
            }

            23 -> {
                // Cases 23 and 24 send the same audio stream type. One reads it through the player
                // UI state's mini-player data, the other from mini-player data directly.
                val audioStreamType = (secondary as PlayerUiState).miniPlayerData.audioStreamType
                (primary as (Any?) -> Any?).invoke(audioStreamType)
            }

            24 -> {
                val audioStreamType = (secondary as MiniPlayerData).audioStreamType
                (primary as (Any?) -> Any?).invoke(audioStreamType)
            }

            // Cases 25 and 26 forward secondary unchanged, but only after a cast check against the
            // matching details type.
            25 -> {
                (primary as (Any?) -> Any?).invoke(secondary as BookmarkIxveTroResumeDetails)
            }

            26 -> {
                (primary as (Any?) -> Any?).invoke(secondary as BookmarkDetails)
            }

            27 -> {
                val viewModel = primary as ContentViewModel
                // The view model's title flow is wrapped in a consent status request with 4. It is
                // then given to y0_2.H with a suspend branch that captures both the bookmark
                // factory and the view model.
                val titleRequest = ConsentStatusRequest(
                    viewModel.titleFlow,
                    4
                )
                val bookmarkRequestFactory = secondary as BookmarkRequestFactory
                val latestFlow = y0_2.H(
                    titleRequest,
                    SuspendBranch(
                        null,
                        bookmarkRequestFactory,
                        viewModel,
                        10
                    )
                )
                return latestFlow
            }

            28 -> {
                val contentLoaderRepository = (primary as RepositoryHolder).repository
                val id = secondary as String
                val g = VideoPodcastEpisodesBySeasonIdPayload(id)
                val g1 = ContentLoader(contentLoaderRepository, g)
                return g1
            }

            else -> {
                // The fallback case forwards the selected downloads from the UI state to the
                // callback.
                val selectedDownloads = (secondary as DownloadsUiState).selectedDownloads
                (primary as (Any?) -> Any?).invoke(selectedDownloads)
            }
        }
        // Callback-only cases reach this line and return Unit; cases that build a value return
        // earlier.
        return Unit
    }
}
