package radio.show

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.detail.DetailErrorHandler
import app.content4.ContentId
import app.content4.ContentType
import app.content4.EmptyImage
import app.content4.ImageUrls
import app.content4.MediaUrl
import app.core.createStateFlow
import app.destination.EpisodeViewModel
import app.destination.RadioShowDetailWithAd
import app.destination.Share
import app.feed.parse.FeedSource
import app.feed.parse.ImageMedia
import app.feed.parse.ImagePublishedMedia
import app.feed.parse.RadioDetailPublishedContent
import app.graphql.RadioDetailByIdQuery
import app.livestream.LiveStreamRepository
import app.media.MediaRepository
import app.mycontent.BookmarkToggle
import app.radio.model.StationType
import app.radio2.RadioShowDetail
import app.result.ApiError
import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import app.result.DataState
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation2.AppNavigator

/**
 * The radio show page's view model (the name the page's event handlers of radio/show use; its
 * arguments are RadioShowDetailDestination's in the saved state): the show read by its id as a
 * RadioShowDetail, whether the user follows it (bookmarked it), and what the page's buttons do
 * (its station plays on the app's live radio).
 *
 * Construction throws IllegalArgumentException when the arguments lack the show's id.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SearchViewModel(
    savedStateHandle: SavedStateHandle,
    private val apolloClient: ApolloClient,
    val appNavigator: AppNavigator,
    bookmarkRepository: MediaRepository,
    private val liveStream: LiveStreamRepository,
    /** Whether a user is signed in (following needs one). */
    val isUserLoggedIn: Flow<Boolean>,
) : ViewModel() {
    private val arguments = RadioShowDetailDestination.argsFrom(savedStateHandle) as RadioShowDetailWithAd
    val radioShowId: String = arguments.radioShowId

    val isBookmarked = MutableStateFlow(false)

    private val bookmark = BookmarkToggle(bookmarkRepository, ContentId(radioShowId))

    // Each retry loads the show again.
    private val loads = MutableStateFlow(0)

    val uiState: StateFlow<ShowState> = combine(loads.flatMapLatest { show() }, isBookmarked) { state, bookmarked ->
        when (state) {
            is ApiSuccessResult<*> -> ShowLoadedState(
                state.data as RadioShowDetail, emptyFlow(), emptyMap<Any, Any>(), false, bookmarked, false, null, false,
                arguments.deeplinkAdCampaignInfo,
            )
            is ApiErrorResult -> ShowErrorState(state.error)
            else -> ShowLoadingState(null)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ShowLoadingState(null))

    init {
        // Whether the user saved the show, as the user's saved content lists it.
        viewModelScope.launch { bookmark.isSaved.collect { ForwardEventValue(this@SearchViewModel).onEvent(ApiSuccessResult(it)) } }
    }

    // The show's page by its id; an id of other content gives the error result.
    private fun show() = createStateFlow(DetailErrorHandler(3, null, 2)) {
        val page = apolloClient.query(RadioDetailByIdQuery(radioShowId)).execute().dataAssertNoErrors.umbraco.content.radioDetail
        (page as? RadioDetailPublishedContent)?.content?.let(::radioShowDetail) ?: ApiErrorResult(ApiError("No radio show with id $radioShowId"))
    }

    fun retry() {
        loads.value++
        bookmark.reload()
    }

    private val show get() = ((uiState.value as? ShowLoadedState)?.radioShowDetails)

    /** Follows the show (bookmarks it), or stops following it. */
    fun toggleBookmark() {
        val details = show ?: return
        val saved = isBookmarked.value
        viewModelScope.launch {
            // Signed out, the register wall opens instead, as the first commit's login gates do.
            if (!isUserLoggedIn.first()) return@launch appNavigator.navigate(EpisodeViewModel)
            bookmark.change(saved, ContentType.RADIO, details.relativePathUrl.value).onEach { result ->
                if (saved) ResetBookmarkOnEvent(this@SearchViewModel).onEvent(result as DataState<*>) else SetBookmarkOnEvent(this@SearchViewModel).onEvent(result as DataState<*>)
            }.collect()
        }
    }

    /** Plays the show's station live on the app's live radio. */
    fun listen() {
        show?.let { liveStream.player.play(it.stationType) }
    }

    /** Shares the show's page. */
    fun share() {
        show?.let { appNavigator.navigate(Share(it.relativePathUrl.value)) }
    }
}

// The app's RadioShowDetail of a radio detail page: its station by the station enum's name.
private fun radioShowDetail(page: FeedSource) = RadioShowDetail(
    id = ContentId(page.id),
    contentType = ContentType.RADIO,
    stationType = StationType.entries.first { it.name == page.station },
    imageSrc = ((page.headerImage as? ImageMedia)?.url ?: (page.headerImage as? ImagePublishedMedia)?.url)?.let { ImageUrls(it) } ?: EmptyImage,
    overline = page.overline,
    headline = page.headline,
    text = page.text,
    relativePathUrl = MediaUrl(page.url.orEmpty()),
)
