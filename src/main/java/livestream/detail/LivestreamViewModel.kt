package livestream.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.detail.DetailErrorHandler
import app.core.createStateFlow
import app.destination.LiveVideoPlayer
import app.destination.Share
import app.graphql.LivestreamVideoByIdQuery
import app.graphql.models.ContentItemData
import app.graphql.models.LivestreamVideoPublishedContentData
import app.livestream.LivestreamDetailArgs
import app.result.ApiError
import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import app.result.ErrorReason
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import navigation2.AppNavigator

/** What the live video page shows. */
sealed interface LivestreamState {
    data object Loading : LivestreamState

    data class Error(val error: ErrorReason) : LivestreamState

    /** The live video's [content]: its headline, text, stream and page address. */
    data class Content(val content: ContentItemData) : LivestreamState
}

/**
 * The live video page's view model (LivestreamDetailDestination's arguments, LivestreamDetailArgs,
 * in the saved state): the livestream video read by its id, and what the page's buttons do.
 *
 * Construction throws IllegalArgumentException when the arguments lack the content id.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class LivestreamViewModel(
    savedStateHandle: SavedStateHandle,
    private val apolloClient: ApolloClient,
    val appNavigator: AppNavigator,
) : ViewModel() {
    val contentId: String = requireNotNull((LivestreamDetailDestination.argsFrom(savedStateHandle) as LivestreamDetailArgs).contentId)

    // Each retry loads the live video again.
    private val loads = MutableStateFlow(0)

    val uiState: StateFlow<LivestreamState> = loads.flatMapLatest {
        createStateFlow(DetailErrorHandler(3, null, 5)) {
            // byId is null for an unknown id; another content type has no livestream fields.
            val byId = apolloClient.query(LivestreamVideoByIdQuery(contentId)).execute().dataAssertNoErrors.content.byId.byId
            (byId as? LivestreamVideoPublishedContentData)?.contentItem ?: ApiErrorResult(ApiError("No live video with id $contentId"))
        }
    }.map { state ->
        when (state) {
            is ApiSuccessResult<*> -> LivestreamState.Content(state.data as ContentItemData)
            is ApiErrorResult -> LivestreamState.Error(state.error)
            else -> LivestreamState.Loading
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, LivestreamState.Loading)

    fun retry() {
        loads.value++
    }

    private val content get() = (uiState.value as? LivestreamState.Content)?.content

    /** Watches the live stream in the video player. */
    fun watch() {
        val live = content ?: return
        appNavigator.navigate(LiveVideoPlayer(live.mediaId, live.playbackToken))
    }

    /** Shares the live video's page. */
    fun share() {
        content?.url?.let { appNavigator.navigate(Share(it)) }
    }
}
