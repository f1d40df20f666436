package app.contentdetail.screen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.detail.ContentDetailRepository
import app.content.model.ContentDetailHeader
import app.content.model.Podcast
import app.content.model.Season
import app.content4.ContentId
import app.content4.ContentType
import app.contentdetail.ContentDetailDestination
import app.media.MediaRepository
import app.mycontent.BookmarkToggle
import app.destination.AudioPodcastDetails
import app.destination.Share
import app.destination.VideoPlayer
import app.destination.VideoPodcastDetails
import app.destination.VideoSeasonEpisodes
import app.navigation3.ContentError
import app.navigation3.ContentLoading
import app.navigation3.ContentState
import app.navigation3.ContentUiState
import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.stateIn
import navigation2.AppNavigator

/**
 * The content detail screen's view model: loads the audio or video content that the route names
 * (ContentDetailDestination's arguments) through [ContentDetailRepository] and shows the header
 * preview stored for it while it loads.
 *
 * Construction throws IllegalArgumentException when the arguments lack the content id or type:
 * the loading state needs the type, the request the id.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ContentDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val contentDetailRepository: ContentDetailRepository,
    val appNavigator: AppNavigator,
    private val bookmarkRepository: MediaRepository,
) : ViewModel() {
    val arguments = ContentDetailDestination.argsFromSavedState(savedStateHandle)
    val contentId: String = requireNotNull(arguments.contentId)
    private val contentType: ContentType = requireNotNull(arguments.contentType)

    // Each retry loads the content again.
    private val loads = MutableStateFlow(0)
    private val previews = contentDetailRepository.detailsHeaderPreviewDataSource.readOnlyState
    private val saved = BookmarkToggle(bookmarkRepository, ContentId(contentId))

    val uiState: StateFlow<ContentUiState> =
        combine(loads.flatMapLatest { contentDetailRepository.loadContentDetail(contentId, contentType) }, previews, saved.isSaved) { state, stored, bookmarked ->
            when (state) {
                is ApiSuccessResult<*> -> ContentState(state.data as ContentDetailHeader, isBookmarked = bookmarked)
                is ApiErrorResult -> ContentError(state.error)
                else -> ContentLoading(stored[ContentId(contentId)], contentType)
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, ContentLoading(previews.value[ContentId(contentId)], contentType))

    fun retry() {
        loads.value++
    }

    fun back() = appNavigator.navigateBack()

    /** Plays the loaded content: a video opens the video player. */
    fun open() {
        val content = (uiState.value as? ContentState)?.content ?: return
        if (content.contentType == ContentType.VIDEO) appNavigator.navigate(VideoPlayer(content.mediaId.value))
    }

    /** Bookmarks the loaded content, or deletes its bookmark; the saved content then reloads. */
    fun toggleBookmark() {
        val state = uiState.value as? ContentState ?: return
        viewModelScope.launch { saved.change(state.isBookmarked, contentType, state.content.url).collect() }
    }

    /** Shares the page of the content at [url] (its path on the web site). */
    fun share(url: String) = appNavigator.navigate(Share(url))

    /**
     * Opens the podcast or season the loaded content belongs to: an audio episode's podcast, a
     * video's podcast, or a season's episodes.
     */
    fun openRelated() {
        val content = (uiState.value as? ContentState)?.content ?: return
        when (val related = content.relatedContent) {
            is Podcast -> appNavigator.navigate(
                if (content.contentType == ContentType.AUDIO) AudioPodcastDetails(related.id.value) else VideoPodcastDetails(related.id.value)
            )
            is Season -> appNavigator.navigate(VideoSeasonEpisodes(related.id.value, true))
            null -> Unit
        }
    }
}
