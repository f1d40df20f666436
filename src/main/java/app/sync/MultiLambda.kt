/*
 * Packs many small callbacks into one function object: invoke picks a branch by caseIndex (0 to
 * 28, with any other value going to the final branch), then casts receiver, capturedValue and arg
 * to the types that branch expects. The branches fall into a few groups: filling a LazyListScope
 * from a list, starting bookmark or detail flow collection for a view model, setting up platform
 * views such as an ad view or video player, and small state updates driven by a Float, Boolean or
 * String argument. Because both fields are untyped, caseIndex and the stored values must match, or
 * the cast in that branch throws ClassCastException. Some branches return Unit; others return the
 * object they build, such as a view, a holder or a cleanup handle.
 */
package app.sync

import X.F0
import X.X_2
import androidx.compose.runtime.MutableState
import X.a0_2
import androidx.compose.runtime.MutableFloatState
import X.b0_2
import flow.y0_2
import actions.ContentActions
import app.ads.targeting.CleanupHandle
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.MediaController
import androidx.datastore.preferences.protobuf.n0_2
import app.bookmarks2.BookmarkObserver
import app.content3.MediaBrowseViewModel
import callbacks.DetailCallback
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import components.RowItemContent
import connection.Connection
import app.content.model.ContentDetailHeader
import controls.PlayerState
import detail.BookmarkStateAction
import detail.DetailHeaderAction
import detail.NavigationViewModel
import effects.DisposeCallbacks
import events.BookmarkUpdateAction
import radio.show.ResetBookmarkOnEvent
import feed.PagingComposables
import flows.MappedFlow
import home.RowStateLoaded
import app.feed.ListItemContent
import items.ListingViewModel
import app.feed.RetryItem
import keys.IndexedKey
import kotlin.math.roundToLong
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.update
import dependency.licenses.DependencyLicensesScreenState
import app.ui.content.ItemAtIndex
import app.ui.content.ListContentLambda
import lists.SectionContent
import livestream.ComposableWrapper
import app.livestream.LivestreamComposables
import media.MediaViewModel
import app.content4.ContentId
import app.content4.MediaTypeFilter
import model.VideoId
import app.nav.routes.NavArgumentConfigurer
import newsdetail.NewsDetailData
import app.pages.PageViewModel
import paging.PagingStates
import playback.VideoPlaybackRequest
import player.EmbeddedVideoPlayer
import preferences.SettingsViewModel
import requests.DetailRequest
import results.SearchComposables
import rows.RowData
import screens.LazyItemContent
import search2.PredictiveSearchResults
import search2.SearchResults
import sections.SectionState
import session.Content
import app.settings2.SettingsStateHolder
import shows.ItemDetailViewModel
import sorting.ValueComparator
import state.ContentStateLoaded
import app.core.SuspendBranch
import videos.VideoMetadata
import views.VideoViewSetup
import za.co.ellevio.plus.ui.video.player.VideoPlayerActivity

/**
 * receiver and capturedValue mean different things in each branch; their types are fixed only by
 * the casts inside the selected case, so any new caseIndex must document which value goes in which
 * slot.
 */
class MultiLambda(
    val caseIndex: Int,
    val receiver: Any?,
    val capturedValue: Any?
) : (Any?) -> Any? {

    /**
     * Puts bookmarkObserver into receiver and viewModel into capturedValue. This is the layout
     * used by branches 13, 19, 20 and 22, which read receiver as BookmarkObserver and
     * capturedValue as the view model.
     */
    constructor(viewModel: ListingViewModel, bookmarkObserver: BookmarkObserver, caseIndex: Int) :
        this(caseIndex, bookmarkObserver, viewModel)

    /**
     * arg is read only by branches that need a per-call input (a scope, flag, velocity, context or
     * event). Branches such as 0, 4 and 13 ignore it and work only from the stored fields.
     */
    override fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val sharedViewModel = capturedValue as MelvaTraViewModel
                val bookmarkObserver = receiver as BookmarkObserver

                // A null contentId fails fast with IllegalArgumentException before any flow is
                // observed. Otherwise the id is wrapped in ContentId and unwrapped again through
                // value for observeBookmark.
                val bookmarkContentId = sharedViewModel.podcastArgs.contentId?.let { ContentId(it) }
                    ?: throw IllegalArgumentException("Required value was null.")

                val bookmarkFlow = bookmarkObserver.observeBookmark(bookmarkContentId.value)

                // ClearFlagLambda is created with a null second argument and handed, together with
                // the bookmark flow and the value 4, to a7.y_2. The branch's result is whatever
                // that call returns.
                val transform = ClearFlagLambda(sharedViewModel, null)
                a7.y_2(bookmarkFlow, transform, 4)
            }

            1 -> {
                val enabled = arg as Boolean
                val state = capturedValue as F0
                val settingsViewModel = receiver as SettingsViewModel

                // The Boolean arg, the stored state and the settings view model are combined into
                // a new SettingsStateHolder, which is returned instead of Unit.
                SettingsStateHolder(settingsViewModel, enabled, state)
            }

            2 -> {
                val lazyListScope = arg as androidx.compose.foundation.lazy.LazyListScope
                // count, keyFactory and itemContentLambda all use this one parcelables list, so
                // the indices the list asks for stay within the size passed as count.
                val parcelables = (receiver as ContentStateLoaded).items.toList()
                val count = parcelables.size
                val keyFactory = ItemAtIndex(parcelables, 1)
                val itemContentTemplate = capturedValue as kotlin.jvm.functions.Function2<Any?, Any?, Any?>

                val itemContentLambda = LazyItemContent(parcelables, itemContentTemplate, 0)
                // The item lambda is wrapped with the same key constant used by branches 3, 12,
                // 21, 26 and 27. The final true marks it as a tracked composable lambda.
                val composableLambda = androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, itemContentLambda, true)

                lazyListScope.a0(count, null, keyFactory, composableLambda)

                Unit
            }

            3 -> {
                val lazyListScope = arg as androidx.compose.foundation.lazy.LazyListScope
                // Sorting happens before counting and keying, so index i in every later step
                // refers to the sorted position, not to the order of MediaTypeFilter.options.
                // sortedWith is stable, so options that compare equal keep their original relative
                // order.
                val sourceList = MediaTypeFilter.options.sortedWith(ValueComparator(15))

                val itemCount = sourceList.size
                val keyFactory = ItemAtIndex(sourceList, 2)

                val controller = receiver as MediaTypeFilter
                val itemTemplate = capturedValue as (Any?) -> Any?

                val itemContentLambda = ListContentLambda(sourceList, 1, controller, itemTemplate)
                val composableItem = androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, itemContentLambda, true)

                lazyListScope.a0(itemCount, null, keyFactory, composableItem)

                Unit
            }

            4 -> {
                // Each Pair's first and second must both be Strings, or the cast inside the loop
                // throws. An empty list still builds and loads a request, just one with no custom
                // targeting.
                val customTargeting = capturedValue as ArrayList<Pair<*, *>>

                val adManagerAdRequest = AdManagerAdRequest.Builder()
                    .apply {
                        for (targeting in customTargeting) {
                            addCustomTargeting(targeting.first as String, targeting.second as String)
                        }
                    }
                    .build()

                val adManagerAdView = receiver as AdManagerAdView
                // The ad is requested before the handle is returned, so the caller gets a
                // CleanupHandle for a view that is already loading.
                adManagerAdView.loadAd(adManagerAdRequest)

                CleanupHandle(adManagerAdView, 0)
            }

            5 -> {
                val context = arg as Context
                val videoPlayer = receiver as EmbeddedVideoPlayer
                // The emitter is fetched once here for the analytics call. Later steps look up the
                // base view again each time, because it is re-parented below.
                val eventEmitter = EmbeddedVideoPlayer.getBaseVideoView(videoPlayer).eventEmitter
                // initializes the lazily created analytics configuration
                videoPlayer.analyticsConfig
                val video = capturedValue as Content

                // The user entry can be null, since the map allows null values. The application
                // entry is a fixed string.
                val bundle = HashMap<String, String?>().apply {
                    put("user", video.userId)
                    put("application", "com.example.app")
                }
                eventEmitter.emit(
                    "addAnalyticsBaseParams",
                    mapOf("baseParams" to bundle)
                )
                // Clearing the media controller and sending a volume of 0 through the emitter
                // leave the player with no attached controller and a volume of 0 before it is
                // shown.
                EmbeddedVideoPlayer.getBaseVideoView(videoPlayer)
                    .setMediaController(null as MediaController?)
                EmbeddedVideoPlayer.getBaseVideoView(videoPlayer)
                    .eventEmitter
                    .emit("setVolume", mapOf("volume" to 0F))

                // The vertical container fills its parent and centres its child. It is what this
                // branch returns for the Compose host to display.
                val frameLayout = LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    gravity = Gravity.CENTER
                }

                // Android throws if a view that already has a parent is added to another one. The
                // base view is therefore detached first, which matters when this factory runs
                // again for a player that was shown before.
                val parent = EmbeddedVideoPlayer.getBaseVideoView(videoPlayer).parent
                if (parent is ViewGroup) {
                    parent.removeView(EmbeddedVideoPlayer.getBaseVideoView(videoPlayer))
                }
                frameLayout.addView(EmbeddedVideoPlayer.getBaseVideoView(videoPlayer))

                frameLayout
            }

            6 -> {
                // A null connection is allowed: connect is skipped, and the null is still passed
                // to DisposeCallbacks along with the context.
                val serviceConnection = receiver as Connection?
                serviceConnection?.connect()

                val context = capturedValue as Context
                // The returned DisposeCallbacks, built with selector 6, receives the same
                // connection, so whatever it does on disposal acts on the object connected here.
                DisposeCallbacks(6, context, serviceConnection)
            }

            7 -> {
                val offset = arg as G0.p_2
                val scrollPositionDp = receiver as androidx.compose.ui.unit.Density
                val derivedState = capturedValue as X_2

                // Compute dp value from the lower 32 bits of the packed size
                val height = (offset.g() and 0xffffffffL).toInt()
                derivedState.setValue(androidx.compose.ui.unit.Dp(scrollPositionDp.h0(height)))

                Unit
            }

            8 -> {
                val velocity = arg as Float
                val visibility = receiver as X_2
                val scrollAnimation = capturedValue as a0_2

                // The X_2 state is set to true before the velocity is passed to scrollAnimation,
                // so the visibility change comes before the animation call.
                visibility.setValue(true)
                scrollAnimation.j(velocity)

                Unit
            }

            9 -> {
                val maxDimension = receiver as X_2
                val modalBottomSheetState = capturedValue as b0_2

                // stored x position shifted back by half of the int state's value
                val target = (p0.c_2.d((maxDimension.getValue() as p0.c_2).a) - modalBottomSheetState.h() / 2).toInt()
                androidx.compose.ui.unit.IntOffset(n0_2.i(target, 0))
            }

            10 -> {
                val dimensions = arg as androidx.compose.foundation.lazy.LazyListScope
                val coroutineScope = receiver as androidx.compose.runtime.internal.ComposableLambdaImpl

                // Three single items are added in a fixed order, and that order is their order in
                // the list: first the wrapper around the stored composable, then the section
                // content built from SectionState, then the shared trailing item.
                androidx.compose.foundation.lazy.LazyListScope.Z(
                    dimensions,
                    null,
                    androidx.compose.runtime.internal.ComposableLambdaImpl(-139356910, ComposableWrapper(coroutineScope, 0), true),
                    3
                )

                val screenSizeClass = capturedValue as SectionState
                val composableLambda = SectionContent(screenSizeClass, 3)
                val itemContent = androidx.compose.runtime.internal.ComposableLambdaImpl(-970098167, composableLambda, true)
                androidx.compose.foundation.lazy.LazyListScope.Z(dimensions, null, itemContent, 3)

                androidx.compose.foundation.lazy.LazyListScope.Z(
                    dimensions,
                    null,
                    LivestreamComposables.trailingItem,
                    3
                )

                Unit
            }

            11 -> {
                val scope = arg as androidx.compose.foundation.lazy.LazyListScope
                val state = receiver as j2.c_2
                // While the paging state is refreshing, only the loading item is emitted. Loaded
                // items, the append indicator and the retry row are all left out until the refresh
                // ends.
                if (PagingStates.isRefreshing(state)) {
                    androidx.compose.foundation.lazy.LazyListScope.Z(scope, null, PagingComposables.loadingItem, 3)
                } else {
                    // For example, with 20 loaded items and an append in progress, the list gets
                    // 20 rows plus one loading row. If an append error is also present, a retry
                    // row follows after that.
                    val count = state.c()
                    androidx.compose.foundation.lazy.LazyListScope.b0(
                        scope,
                        count,
                        null,
                        androidx.compose.runtime.internal.ComposableLambdaImpl(
                            1_400_604_037,
                            ListItemContent(state, (capturedValue as androidx.compose.runtime.internal.ComposableLambdaImpl), 1),
                            true
                        ),
                        6
                    )

                    if (PagingStates.isAppending(state)) {
                        androidx.compose.foundation.lazy.LazyListScope.Z(
                            scope,
                            null,
                            PagingComposables.appendLoadingItem,
                            3
                        )
                    }

                    // This check is independent of isAppending, so both the append-loading item
                    // and the retry item can appear together, in that order.
                    if (PagingStates.appendError(state) != null) {
                        androidx.compose.foundation.lazy.LazyListScope.Z(
                            scope,
                            null,
                            androidx.compose.runtime.internal.ComposableLambdaImpl(
                                -1_930_981_746,
                                RetryItem(state, 1),
                                true
                            ),
                            3
                        )
                    }
                }

                Unit
            }

            12 -> {
                val dimensions = arg as androidx.compose.foundation.lazy.LazyListScope
                val screenSizeClass = receiver as RowStateLoaded

                // data must be a RowData, or the cast throws. Unlike branches 2 and 3, the key
                // factory here comes from E.g_2.
                val sponsors = (screenSizeClass.data as RowData).items
                val count = sponsors.size
                val keyFactory = E.g_2(sponsors, 3)
                val templateFactory = capturedValue as (Any?) -> Any?
                val itemContentLambda = LazyItemContent(sponsors, templateFactory, 1)
                val composableLambda = androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, itemContentLambda, true)

                dimensions.a0(count, null, keyFactory, composableLambda)

                Unit
            }

            13 -> {
                val player = capturedValue as MediaViewModel
                val contentId = player.state
                // The content id flow goes through two MappedFlow stages, with selector 4 and then
                // 3. Branches 16 and 24 apply the same two stages in the opposite order.
                val flow1 = MappedFlow(contentId, 4)
                val flow2 = MappedFlow(flow1, 3)
                val sharedViewModel = receiver as BookmarkObserver

                // SuspendBranch gets the bookmark observer, the media view model and its own
                // selector (9). Branches 16, 19, 20, 22 and 24 repeat this pattern with 12, 13,
                // 16, 18 and 20.
                val transform = SuspendBranch(null, sharedViewModel, player, 9)
                y0_2.H(flow2, transform)
            }

            14 -> {
                val activity = receiver as VideoPlayerActivity
                val view = VideoPlayerActivity.getBaseVideoView(activity)
                val detailItem = capturedValue as VideoPlaybackRequest

                // A request already marked as loaded does nothing, so the current playback is not
                // cleared or restarted when this runs again.
                if (!detailItem.alreadyLoaded) {
                    view.clear()

                    val viewModel = activity.viewModel
                    val video = detailItem.video
                    val mediaItem = VideoMetadata.mediaId(video)

                    // The view model's current video id is set before the source is added, so
                    // observers see the new id while the player is still being prepared.
                    viewModel.currentVideo.update { VideoId(mediaItem) }
                    // When an SSAI source is present, the video is passed to the activity's SSAI
                    // component and starts from the beginning. startPosition is only applied on
                    // the other path.
                    if (detailItem.ssaiSource != null) {
                        view.add(video)
                        VideoViewSetup.prepare(view)

                        activity.ssaiComponent.processVideo(video)

                        view.start()
                    } else {
                        view.add(video)
                        VideoViewSetup.prepare(view)
                        val start = detailItem.startPosition
                        // The upper bound is the duration with negatives raised to zero, so the
                        // range is never empty and coerceIn cannot throw. For example, a start of
                        // 90 s on a 60000 ms video seeks to 60000, and a negative start seeks to
                        // 0.
                        view.seekTo(
                            start.coerceIn(
                                Duration.ZERO,
                                video.durationLong.milliseconds.coerceAtLeast(Duration.ZERO)
                            ).inWholeMilliseconds
                        )
                        view.start()
                    }
                }

                Unit
            }

            15 -> {
                val article = receiver as NewsDetailData
                val transform = capturedValue as DetailCallback
                // This is the same DisposeCallbacks type as branch 6, but with selector 9 and the
                // article and detail callback as its two values.
                DisposeCallbacks(9, article, transform)
            }

            16 -> {
                val state = receiver as NavigationViewModel
                val contentId = state.content
                val flow1 = MappedFlow(contentId, 3)
                val flow2 = MappedFlow(flow1, 4)
                val sharedViewModel = capturedValue as BookmarkObserver

                val transform = SuspendBranch(null, sharedViewModel, state, 12)
                y0_2.H(flow2, transform)
            }

            17 -> {
                val sharedViewModel = capturedValue as NavigationViewModel

                val bookmarkDetailsPage = sharedViewModel.args

                // This works like branch 0 but reads the id from the navigation view model's args.
                // A missing contentId throws the same IllegalArgumentException.
                val bookmarkContentId = bookmarkDetailsPage.contentId?.let { ContentId(it) }
                    ?: throw IllegalArgumentException("Required value was null.")

                val bookmarkObserver = receiver as BookmarkObserver
                val bookmarkFlow = bookmarkObserver.observeBookmark(bookmarkContentId.value)
                // BookmarkStateAction receives the navigation view model, so bookmark updates from
                // the flow are applied to the same view model that supplied the id.
                val transform = BookmarkStateAction(sharedViewModel, null)

                a7.y_2(bookmarkFlow, transform, 4)
            }

            18 -> {
                val contentDetailHeader = arg as ContentDetailHeader
                val sharedViewModel = receiver as NavigationViewModel
                val mutableStrategy = sharedViewModel.detailRepository
                // The header passed in as arg is wrapped in a DetailRequest and also passed
                // directly to DetailHeaderAction, so the observed request and the action both
                // refer to the same header.
                val contentDetailHeaderItem = DetailRequest(contentDetailHeader)

                val bookmarkFlow = mutableStrategy.observe(contentDetailHeaderItem)

                val coroutineScope = capturedValue as ContentActions
                // ContentActions comes from capturedValue and the navigation view model from
                // receiver. This is the reverse of the slots used by branch 17.
                val transform = DetailHeaderAction(sharedViewModel, contentDetailHeader, coroutineScope, null)

                a7.y_2(bookmarkFlow, transform, 4)
            }

            19 -> {
                val item = capturedValue as ItemDetailViewModel
                val contentId = item.content
                val flow1 = MappedFlow(contentId, 4)
                val flow2 = MappedFlow(flow1, 3)
                val sharedViewModel = receiver as BookmarkObserver

                val transform = SuspendBranch(null, sharedViewModel, item, 13)
                y0_2.H(flow2, transform)
            }

            20 -> {
                val viewModel =
                    capturedValue as MediaBrowseViewModel

                val contentId = viewModel.state
                val flow1 = MappedFlow(contentId, 4)
                val flow2 = MappedFlow(flow1, 3)
                val sharedViewModel = receiver as BookmarkObserver

                val transform = SuspendBranch(null, sharedViewModel, viewModel, 16)
                y0_2.H(flow2, transform)
            }

            21 -> {
                val scope = arg as androidx.compose.foundation.lazy.LazyListScope
                val dependencyLicenseVisits = receiver as DependencyLicensesScreenState
                val distinctDependencyLicenseVisits = dependencyLicenseVisits.items

                val keyFactory = NavArgumentConfigurer(3)
                val count = distinctDependencyLicenseVisits.size
                // This is the only list branch here that passes a non-null key argument.
                // IndexedKey combines NavArgumentConfigurer(3) with the list, while ItemAtIndex(…,
                // 11) fills the next argument.
                val keyBuilder = IndexedKey(12, keyFactory, distinctDependencyLicenseVisits)
                val contentType = ItemAtIndex(distinctDependencyLicenseVisits, 11)
                val itemTemplate =
                    capturedValue as (Any?) -> Any?

                scope.a0(
                    count,
                    keyBuilder,
                    contentType,
                    androidx.compose.runtime.internal.ComposableLambdaImpl(
                        -632812321,
                        RowItemContent(distinctDependencyLicenseVisits, itemTemplate, 5),
                        true
                    )
                )

                Unit
            }

            22 -> {
                val item = capturedValue as PageViewModel
                val contentId = item.content
                val flow1 = MappedFlow(contentId, 4)
                val flow2 = MappedFlow(flow1, 3)
                val sharedViewModel = receiver as BookmarkObserver

                val transform = SuspendBranch(null, sharedViewModel, item, 18)
                y0_2.H(flow2, transform)
            }

            23 -> {
                val offsetFraction = arg as Float
                val state = receiver as PlayerState

                // The fraction scales the whole duration and is rounded to the nearest
                // millisecond. For example, a duration of 200000 ms and a fraction of 0.25 give
                // 50000 ms, which is passed as a Duration to the stored callback.
                val newPositionMillis = (state.duration.inWholeMilliseconds * offsetFraction).roundToLong()
                val newDuration = newPositionMillis.milliseconds

                val seekPositionCallback =
                    capturedValue as (Any?) -> Any?
                seekPositionCallback(newDuration)

                Unit
            }

            24 -> {
                val sharedViewModel = receiver as ResetBookmarkOnEvent

                // The view model's content goes through MappedFlow with selector 3 and then 4,
                // matching branch 16 rather than 13.
                val initial = sharedViewModel.content
                val flow1 = MappedFlow(initial, 3)
                val flow2 = MappedFlow(flow1, 4)
                val bookmarkObserver =
                    capturedValue as BookmarkObserver

                val b = SuspendBranch(null, bookmarkObserver, sharedViewModel, 20)
                y0_2.H(flow2, b)
            }

            25 -> {
                val currentEvent =
                    capturedValue as ResetBookmarkOnEvent

                val bookmarkDetailsPage = currentEvent.args
                // This works like branches 0 and 17: a missing contentId in args throws before
                // observeBookmark is called.
                val bookmarkContentId = bookmarkDetailsPage.contentId?.let { ContentId(it) }
                    ?: throw IllegalArgumentException("Required value was null.")

                val sharedViewModel = receiver as BookmarkObserver
                val bookmarkFlow = sharedViewModel.observeBookmark(bookmarkContentId.value)
                // BookmarkUpdateAction is given the same ResetBookmarkOnEvent whose args supplied
                // the id.
                val b = BookmarkUpdateAction(currentEvent, null)
                a7.y_2(bookmarkFlow, b, 4)
            }

            26 -> {
                val scope = arg as androidx.compose.foundation.lazy.LazyListScope
                val searchResults = receiver as SearchResults
                val components = searchResults.results
                val itemTemplate = capturedValue as (Any?) -> Any?

                scope.a0(
                    components.size,
                    null,
                    ItemAtIndex(components, 12),
                    androidx.compose.runtime.internal.ComposableLambdaImpl(
                        -632812321,
                        RowItemContent(components, itemTemplate, 6),
                        true
                    )
                )

                Unit
            }

            27 -> {
                val scope = arg as androidx.compose.foundation.lazy.LazyListScope
                val list = (receiver as PredictiveSearchResults).suggestions
                // A non-empty list gets a header followed by one row per suggestion. An empty list
                // gets only the empty-state item, with no header.
                if (list.isNotEmpty()) {
                    androidx.compose.foundation.lazy.LazyListScope.Z(
                        scope,
                        null,
                        SearchComposables.headerItem,
                        3
                    )
                    scope.a0(
                        list.size,
                        null,
                        ItemAtIndex(list, 13),
                        androidx.compose.runtime.internal.ComposableLambdaImpl(
                            -632812321,
                            RowItemContent(list, capturedValue as (Any?) -> Any?, 7),
                            true
                        )
                    )
                } else {
                    androidx.compose.foundation.lazy.LazyListScope.Z(
                        scope,
                        null,
                        SearchComposables.emptyItem,
                        3
                    )
                }

                Unit
            }

            28 -> {
                val isExpanded = arg as Boolean
                val expandedState = capturedValue as X_2
                // The stored state is set to the opposite of arg. For example, arg true stores
                // false and then runs the callback; arg false stores true and the callback is not
                // run.
                expandedState.setValue(!isExpanded)
                if (isExpanded) {
                    val coroutineScope = receiver as () -> Any?
                    coroutineScope.invoke()
                }
                Unit
            }

            else -> {
                // Any caseIndex not listed above, including negative values, lands here. arg must
                // then be a String.
                val event =
                    arg as String
                val coroutineScope = receiver as o0.h_2

                // o0.h_2.a is called with the receiver before the event is forwarded, so that call
                // always comes before the stored callback runs.
                o0.h_2.a(coroutineScope)
                val sharedViewModel = capturedValue as (Any?) -> Any?
                sharedViewModel(event)

                Unit
            }
        }
    }
}
