package app.mycontent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bookmark.BookmarkDetailsPage
import app.bookmark.UsersBookmarksAndFollows
import app.bookmarks3.BookmarkItem
import app.bookmarks3.ContentPathItem
import app.bytes.DownloadMetaData
import app.downloads.DownloadsRepository
import app.downloads.catalogStatuses
import app.downloads.playFromDevice
import app.content4.ContentId
import app.content4.ContentReference
import app.content4.MediaTypeFilter
import app.destination.Search
import app.destination.Settings
import app.media.MediaRepository
import app.result.ApiErrorResult
import app.result.ApiResult
import app.result.ApiSuccessResult
import app.result.ErrorReason
import app.search2.openContent
import app.stations.contentTypeOf
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import app.content4.ContentType
import app.destination.VideoPlayer
import app.playback.state.DownloadsState
import app.playback2.PlaybackDataProvider
import kotlinx.coroutines.launch
import navigation2.AppNavigator

/** What the "my content" screen shows. */
sealed interface MyContentState

data object MyContentLoading : MyContentState

/** The user's saved content failed to load for [error]. */
data class MyContentError(val error: ErrorReason) : MyContentState

/**
 * The details of the podcasts and seasons the user [follows] and of the [bookmarks] loaded so far;
 * [hasMoreBookmarks] while a next page of them is there.
 */
data class MyContentLoaded(
    val follows: List<BookmarkItem>,
    val bookmarks: List<BookmarkItem>,
    val hasMoreBookmarks: Boolean,
) : MyContentState

/**
 * The "my content" screen's view model (the profile tab's start): the user's downloads, follows and bookmarks
 * of the selected media type from [bookmarkRepository], the bookmarks [PAGE_SIZE] a page; each
 * reloads when the saved content changes (a bookmark added or deleted anywhere in the app).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class MyContentViewModel(
    private val bookmarkRepository: MediaRepository,
    val appNavigator: AppNavigator,
    private val downloadsRepository: DownloadsRepository,
    private val player: PlaybackDataProvider,
) : ViewModel() {
    val selectedFilter = MutableStateFlow(MediaTypeFilter.ALL)

    /**
     * The signed-in user's downloads of the selected media type, the latest first; none while signed out.
     * A row whose video is not in the offline catalog (its licence was refused) is no download, as its
     * page's Download button says (`DownloadToggle`).
     */
    val downloads: StateFlow<List<DownloadMetaData>> = combine(
        downloadsRepository.authInfoProvider.userClaimsFlow.flatMapLatest { user ->
            user?.let { downloadsRepository.downloadsMetaDataDataSource.getDownloadsForUser(it.value) } ?: flowOf(emptyList())
        },
        selectedFilter,
        downloadsRepository.brightcoveDownloadsDataSource.catalogStatuses(),
    ) { all, filter, statuses ->
        all.filter { it.brightcoveMediaId in statuses && (filter == MediaTypeFilter.ALL || it.contentType.name == filter.name) }
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    // How many pages of bookmarks show; "Load more" shows one more.
    private val bookmarkPages = MutableStateFlow(1)

    val uiState: StateFlow<MyContentState> = selectedFilter
        .flatMapLatest { bookmarkRepository.pagedMedia(it) }
        .flatMapLatest { state ->
            when (state) {
                is ApiSuccessResult<*> -> bookmarkPages.mapLatest { pages -> details(state.data as UsersBookmarksAndFollows, pages) }
                is ApiErrorResult -> flowOf(MyContentError(state.error))
                else -> flowOf(MyContentLoading)
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, MyContentLoading)

    fun select(filter: MediaTypeFilter) {
        bookmarkPages.value = 1
        selectedFilter.value = filter
    }

    fun loadMore() {
        bookmarkPages.value++
    }

    /** Loads the saved content again (after an error). */
    fun retry() {
        bookmarkRepository.refreshEvents.tryEmit(Unit)
    }

    /** Opens the search (the library's search button). */
    fun openSearch() = appNavigator.navigate(Search)

    /** Opens the settings (the profile tab's other screen). */
    fun openSettings() = appNavigator.navigate(Settings)

    /**
     * Plays a download from the device, as the first commit's downloads list plays an item (ContentById
     * kind 28): a video in the video player, audio on the app's player as the download (the first
     * commit's DownloadsState source, whose details the player takes from the saved download), so
     * that it plays offline too.
     */
    fun open(download: DownloadMetaData) {
        if (download.contentType == ContentType.VIDEO) return appNavigator.navigate(VideoPlayer(download.brightcoveMediaId.value))
        val source = DownloadsState(ContentReference(download.contentId, download.contentType))
        viewModelScope.launch { downloadsRepository.playFromDevice(player, download.brightcoveMediaId.value, source) }
    }

    /** Opens the page of a followed or bookmarked [item], by its content type. */
    fun open(item: BookmarkItem) {
        val type = item.typeName?.let(::contentTypeOf) ?: return
        appNavigator.openContent(ContentReference(ContentId(item.id ?: return), type))
    }

    // All the follows' details, then the first [pages] pages of the bookmarks' details.
    @Suppress("UNCHECKED_CAST")
    private suspend fun details(saved: UsersBookmarksAndFollows, pages: Int): MyContentState {
        val follows = page(saved.follows, saved.follows.size, null)
        if (follows !is ApiSuccessResult<*>) return MyContentError((follows as ApiErrorResult).error)
        val bookmarks = mutableListOf<BookmarkItem>()
        var cursor: String? = null
        var hasMore = false
        for (index in 0 until pages) {
            val page = page(saved.bookmarks, PAGE_SIZE, cursor)
            if (page !is ApiSuccessResult<*>) return MyContentError((page as ApiErrorResult).error)
            val details = page.data as BookmarkDetailsPage
            bookmarks += details.bookmarkDetails as List<BookmarkItem>
            hasMore = details.hasNextPage
            cursor = details.afterItemCursor
            if (!hasMore) break
        }
        return MyContentLoaded(((follows.data as BookmarkDetailsPage).bookmarkDetails as List<BookmarkItem>), bookmarks, hasMore)
    }

    // One page of the details of [entries] ([count] after [cursor]); none when there are none.
    private suspend fun page(entries: List<ContentPathItem>, count: Int, cursor: String?): ApiResult<*> =
        if (entries.isEmpty()) ApiSuccessResult(BookmarkDetailsPage(0, emptyList<BookmarkItem>(), false, false, null, null))
        else bookmarkRepository.fetchMediaByIds(entries.map { it.id }.toSet(), count, cursor).first()

    companion object {
        const val PAGE_SIZE = 10
    }
}
