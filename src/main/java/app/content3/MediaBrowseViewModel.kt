/*
 * Holds the state for one media browsing screen. It builds a paged item stream, keeps the content
 * flag as an eagerly started StateFlow, and creates loaders and launchers that each get a
 * reference to this view model. Handlers such as StartLiveStreamHandler and the Emit coroutines
 * write to its public isBusy and isLoading flows. uiState then merges eleven of these flows into
 * one StateFlow. Kotlin initialises properties in declaration order, so every flow that uiState
 * reads must be declared above it.
 */
package app.content3

import androidx.fragment.app.Q

import androidx.lifecycle.viewModelScope

import androidx.paging.Pager
import androidx.paging.cachedIn

import androidx.recyclerview.widget.u_2

import app.action.ActionHandler

import app.bookmarks.BookmarkRequestFactory

import app.bookmarks2.BookmarkObserver

import app.content4.MediaUrl

import app.datasource.ContentDataSource

import app.detail.DetailRepository

import app.feed.NavigationViewModel

import app.media.MediaCoverFragment

import app.paging.ResponseHolder

import app.player.ui.AdLoaderFactory

import app.search.SearchContext

import app.sync.AlarmScheduler
import app.sync.DispatchSupplier
import app.sync.MultiLambda

import actions.DeferredAction

import explore.ExploreFeedSource

import navigation2.AppNavigator

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

/**
 * Only the bookmarkLauncher uses favoritesObserver, which is a second BookmarkObserver separate
 * from bookmarkObserver. Both ProgramFragments and contentFlow read contentDataSource.
 */
class MediaBrowseViewModel(
    val appNavigator: AppNavigator,
    val exploreFeedSource: ExploreFeedSource,
    val bookmarkObserver: BookmarkObserver,
    val preferences: ResponseHolder,
    val searchContext: SearchContext,
    val actionHandler: ActionHandler,
    contentDataSource: ContentDataSource,
    detailRepo: DetailRepository,
    bookmarkRequestFactory: BookmarkRequestFactory,
    favoritesObserver: BookmarkObserver
) : NavigationViewModel() {

    /**
     * A null initialKey makes the paging source's first load receive no key. cachedIn keeps loaded
     * pages in viewModelScope, so new collectors reuse them instead of reloading.
     */
    val pagedItems =
        Pager(
            config = u_2(6),
            initialKey = null,
            pagingSourceFactory = DispatchSupplier(detailRepo, 7)
        )
            .flow
            .cachedIn(viewModelScope)

    val adLoader = AdLoaderFactory.create(this, LoaderSource(this, 0))

    /**
     * Eagerly starts collecting at construction. Until the source emits, the value is false, so
     * first() returns false at once instead of waiting.
     */
    val contentFlow = contentDataSource
        .flow()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = false
        )

    /**
     * Starts as null.
     */
    val selection = MutableStateFlow<MediaItemAttacher?>(null)

    val searchText = MutableStateFlow(MediaUrl(base64Encoded = ""))

    /**
     * Set to true only by EmitTrueCoroutine, and only after a successful result.
     */
    val isLoading = MutableStateFlow(false)

    private val bookmarkLoader = AdLoaderFactory.create(
        this,
        DeferredAction(13, this, bookmarkRequestFactory)
    )

    /**
     * BusyEvent sets this to true in both start handlers, and EmitFalseCoroutine clears it. It is
     * one of the inputs to uiState.
     */
    val isBusy = MutableStateFlow(false)

    val loadLauncher = Q.P(this, ProgramFragment(this, contentDataSource, 0))

    val refreshLauncher = Q.P(this, ProgramFragment(this, contentDataSource, 1))

    val playLauncher = Q.Q(this, MediaCoverFragment(this, 26))

    val bookmarkLauncher = Q.Q(this, AlarmScheduler(this, favoritesObserver, 20))

    /**
     * This is a separate instance from adLoader, built by the same factory with a different
     * LoaderSource argument. Both flows feed uiState.
     */
    val refreshAdLoader = AdLoaderFactory.create(this, LoaderSource(this, 1))

    // Screen state combined from every loader, launcher and flag flow of this view model
    val uiState = MultiLambda(
        15,
        arrayOf<Flow<*>>(
            adLoader.flow,
            loadLauncher.scope.flow,
            refreshLauncher.scope.flow,
            refreshAdLoader.flow,
            this.stateFlow,
            bookmarkLoader.flow,
            this.isLoading,
            playLauncher.scope.flow,
            bookmarkLauncher.scope.flow,
            this.isBusy,
            contentFlow
        ),
        this
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = CatchupItemAdapter
    )

}
