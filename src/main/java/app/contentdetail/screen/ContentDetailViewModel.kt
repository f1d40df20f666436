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
import app.bytes.DownloadMetaData
import app.downloads.DownloadToggle
import app.downloads.DownloadsRepository
import app.content4.ContentReference
import app.playback.state.PodcastEpisodeState
import app.playback.state.PreRecordedState
import app.playback2.PlaybackDataProvider
import app.downloads.playFromDevice
import kotlinx.coroutines.flow.first
import app.time.MillisInstant
import app.destination.AudioPodcastDetails
import app.destination.EpisodeViewModel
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
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Job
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
    private val downloadsRepository: DownloadsRepository,
    private val player: PlaybackDataProvider,
) : ViewModel() {
    val arguments = ContentDetailDestination.argsFromSavedState(savedStateHandle)
    val contentId: String = requireNotNull(arguments.contentId)
    private val contentType: ContentType = requireNotNull(arguments.contentType)

    // Each retry loads the content again.
    private val loads = MutableStateFlow(0)
    private val previews = contentDetailRepository.detailsHeaderPreviewDataSource.readOnlyState
    private val saved = BookmarkToggle(bookmarkRepository, ContentId(contentId))

    val uiState: StateFlow<ContentUiState> =
        combine(loads.flatMapLatest { contentDetailRepository.loadContentDetail(contentId, contentType) }.flatMapLatest { state ->
            // The loaded content's download goes with it.
            ((state as? ApiSuccessResult<*>)?.data as? ContentDetailHeader)?.let { content -> downloads(content).state.map { state to it } } ?: flowOf(state to null)
        }, previews, saved.isSaved) { (state, download), stored, bookmarked ->
            when (state) {
                is ApiSuccessResult<*> -> ContentState(state.data as ContentDetailHeader, isBookmarked = bookmarked, download = download)
                is ApiErrorResult -> ContentError(state.error)
                else -> ContentLoading(stored[ContentId(contentId)], contentType)
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, ContentLoading(previews.value[ContentId(contentId)], contentType))

    fun retry() {
        loads.value++
        saved.reload()
    }

    fun back() = appNavigator.navigateBack()

    /**
     * Plays the loaded content: a video opens the video player; audio plays on the app's player (its
     * copy on the device or else its catalog video, as its podcast's episode when it has one, from
     * the start).
     */
    fun open() {
        val content = (uiState.value as? ContentState)?.content ?: return
        if (content.contentType == ContentType.VIDEO) return appNavigator.navigate(VideoPlayer(content.mediaId.value))
        val reference = ContentReference(content.contentId, content.contentType)
        val source = (content.relatedContent as? Podcast)?.let { PodcastEpisodeState(reference, it.id) } ?: PreRecordedState(reference)
        viewModelScope.launch { downloadsRepository.playFromDevice(player, content.mediaId.value, source) }
    }

    /** Bookmarks the loaded content, or deletes its bookmark; the saved content then reloads. */
    fun toggleBookmark() {
        val state = uiState.value as? ContentState ?: return
        viewModelScope.launch {
            // Signed out, the register wall opens instead, as the first commit's login gates do.
            if (downloadsRepository.authInfoProvider.userClaimsFlow.first() == null) return@launch appNavigator.navigate(EpisodeViewModel)
            saved.change(state.isBookmarked, contentType, state.content.url).collect()
        }
    }

    // The download of the loaded content for the signed-in user.
    private fun downloads(content: ContentDetailHeader) = DownloadToggle(
        downloadsRepository,
        DownloadMetaData(content.contentId, content.contentType, content.overline, content.headline, content.imageSrc, content.relativePathUrl, content.mediaId, MillisInstant(System.currentTimeMillis())),
    )

    /**
     * Downloads the loaded content, cancels its download, or removes it from the device (this runs
     * on after the screen closes); signed out, the register wall opens instead.
     */
    fun toggleDownload() {
        val state = uiState.value as? ContentState ?: return
        val download = state.download ?: return
        // A tap while the last one's change runs (a double tap) starts no second change.
        if (downloadChange?.isActive == true) return
        downloadChange = downloadsRepository.coroutineScope.launch { if (!downloads(state.content).change(download)) appNavigator.navigate(EpisodeViewModel) }
    }

    private var downloadChange: Job? = null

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
