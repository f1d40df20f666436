package navigation

import android.content.Context
import androidx.navigation.NavController
import android.os.Build
import android.util.Log
import androidx.customview.widget.f_2
import androidx.datastore.preferences.protobuf.d_2
import androidx.datastore.preferences.protobuf.n0_2
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.G0_2
import animation.OffsetAnimatable
import app.content.flow.AppUpdateState
import authstate.AuthState
import authstore.AuthPreferences
import authstore.AuthStateStore
import app.auth6.AccessToken
import app.bookmark.UsersBookmarksAndFollows
import buildinfo.BuildConfigInfo
import collections.ObjectArrayList
import com.brightcove.player.model.Video
import com.sourcepoint.cmplibrary.creation.delegate.ConsentLibDelegate
import consent.ConsentPrompt
import contentdetailvm.ContentDetailViewModel
import continuelistening.ContinueItem
import kotlinx.coroutines.CoroutineScope
import coroutines.launch
import coroutines.withContext
import downloadlookup.DownloadLookup
import downloadui.DownloadUiState
import kotlinx.coroutines.flow.FlowCollector
import flow.SharingCommand
import flowinternal.AbortFlowException
import geometry.PointOffset
import graphics.ColorValue
import interaction.FocusInteraction
import interaction.HoverInteraction
import interaction.Interaction
import interaction.PressInteraction
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.DurationUnit
import layout.Orientation
import lazylist.ListLayoutInfo
import lazylist.ListState
import material.ThumbNode
import media.MediaId
import media.SavedMedia
import navevents.NavEvent
import nodes.NodeInvalidation
import nowplaying.NowPlayingItem
import offline.OfflineVideoRepository
import paging.HintCollector
import paging.PageEvent
import paging.PageEventReceiver
import paging.PageSnapshot
import paging.ViewportHint
import pagingui.PagingPresenter
import playable.PlayableItem
import playback.PlayingMedia
import app.playback.state.PlayerState
import playerstate.StreamSource
import prefs.Preferences
import progress.PlaybackProgress
import app.search.recent.RecentSearchStore
import resource.Resource
import resource.ResourceError
import ripple.RippleAlpha
import ripple.RippleContainers
import ripple.RippleHostView
import ripple.RippleModifierNode
import ripple.RippleNode
import ripplestate.StateLayer
import app.radio.model.Station
import stationvm.StationPlayerViewModel
import ui.text.density.Density
import units.DpSize
import versioninfo.AppVersionInfo
import za.co.ellevio.plus.functionality.consentmanager.ConsentManager
import za.co.ellevio.plus.functionality.search.data.recent.search.results.store.entities.DataStoreSearchResult
import za.co.ellevio.plus.functionality.shared.authentication.data.persistence.model.PersistentLoggedInPrimeAuthState

/**
 * Flow collector shared by several flows; [kind] selects what is done with each emitted value.
 */
@Suppress("UNCHECKED_CAST")
class NavigationHandler(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : FlowCollector<Any?> {

    /**
     * Builds kind 9: the first value accepted by predicate is stored in result, and collection
     * stops.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) : this(9, predicate, result)

    /**
     * Creates the consent library for this activity and loads its message. Unit is emitted to
     * primary only after loadMessage returns.
     */
    private suspend fun showConsentMessage(value: Any?) {
        val fragmentActivity = value as FragmentActivity
        val consentManager: ConsentManager = (secondary as ConsentPrompt).consentManager
        consentManager.spConsentLib = ConsentLibDelegate { consentManager.configureConsentLib(this, fragmentActivity) }.value
        consentManager.spConsentLib.loadMessage()
        (primary as FlowCollector<Any?>).emit(Unit)
    }

    /**
     * Emits START the first time the count is positive. Later counts, including zero, never emit
     * again from here.
     */
    suspend fun onSubscriptionCount(count: Int) {
        if (count > 0) {
            val started = primary as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (secondary as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * Each kind expects its own value type and its own primary and secondary types. A mismatch
     * fails with ClassCastException at the cast.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Tracks active interactions and publishes them as flags: 1 focused, 2 hovered, 4 pressed
                val interaction = value as Interaction
                val interactions = primary as ObjectArrayList
                // Start interactions are added. Each end interaction removes its matching start by
                // reference, and Release and Cancel both end a press.
                if (interaction is HoverInteraction.Enter || interaction is FocusInteraction.Focus || interaction is PressInteraction.Press) {
                    interactions.add(interaction)
                } else if (interaction is HoverInteraction.Exit) {
                    interactions.remove(interaction.enter)
                } else if (interaction is FocusInteraction.Unfocus) {
                    interactions.remove(interaction.focus)
                } else if (interaction is PressInteraction.Release) {
                    interactions.remove(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    interactions.remove(interaction.press)
                }
                val content = interactions.content
                val size = interactions.size
                // Flags are rebuilt from every interaction still active. For example, a hovered
                // and pressed element gives 2 | 4 = 6.
                var flags = 0
                val holder = secondary as InteractionFlagsHolder
                for (index in 0 until size) {
                    val active = content[index] as Interaction
                    if (active is HoverInteraction.Enter) {
                        flags = flags or 2
                    } else if (active is FocusInteraction.Focus) {
                        flags = flags or 1
                    } else if (active is PressInteraction.Press) {
                        flags = flags or 4
                    }
                }
                holder.state.setIntValue(flags)
            }
            1 -> {
                val target = value as PointOffset
                val animatable = primary as OffsetAnimatable
                val current = animatable.value as PointOffset
                // The animation runs only when both positions pass the G0_2.G check and y differs.
                // Any other change, including an x-only change, snaps at once.
                if (G0_2.G(current.packedValue) && G0_2.G(target.packedValue) && current.y != target.y) {
                    (secondary as CoroutineScope).launch {
                        animatable.animateTo(target)
                    }
                } else {
                    animatable.snapTo(target)
                }
            }
            2 -> {
                val mediaIds = value as Set<MediaId>
                val repository = secondary as OfflineVideoRepository
                val videos = ArrayList<Video>()
                // Ids with no offline video are skipped. An empty list is still emitted when none
                // match.
                for (mediaId in mediaIds) {
                    val video = repository.catalog.findOfflineVideoById(mediaId.value)
                    if (video != null) {
                        videos.add(video)
                    }
                }
                (primary as FlowCollector<Any?>).emit(videos)
            }
            3 -> {
                val state = value as PlayerState
                // Only a Playing state whose item id equals the view model's content id counts as
                // current.
                val isCurrent = if (state is PlayerState.Playing) {
                    (state.item as NowPlayingItem).id == (secondary as ContentDetailViewModel).contentId
                } else {
                    false
                }
                (primary as FlowCollector<Any?>).emit(isCurrent)
            }
            4 -> {
                val interaction = value as Interaction
                val node = primary as RippleNode
                if (interaction is PressInteraction.Press) {
                    var container = node.rippleContainer
                    // The ripple container is created on the first press and cached on the node
                    // for later presses.
                    if (container == null) {
                        container = RippleContainers.create(node.hostView)
                        node.rippleContainer = container
                        container!!
                    }
                    val hostView = container.hostViewFor(node)
                    hostView.addRipple(
                        interaction,
                        node.bounded,
                        node.rippleSize,
                        node.rippleRadius,
                        (node.colorState.value as ColorValue).packed,
                        (node.alphaState.value as RippleAlpha).pressedAlpha,
                        node.onInvalidateRipple
                    )
                    node.rippleHostViewState.value = hostView
                } else if (interaction is PressInteraction.Release) {
                    // Release and Cancel both remove the ripple of the last host view. Nothing
                    // happens if no press was shown.
                    val hostView = node.rippleHostViewState.value as RippleHostView?
                    hostView?.removeRipple()
                } else if (interaction is PressInteraction.Cancel) {
                    val hostView = node.rippleHostViewState.value as RippleHostView?
                    hostView?.removeRipple()
                } else {
                    // Interactions other than presses, such as hover or focus, go to the state
                    // layer.
                    node.stateLayer.handleInteraction(interaction, secondary as CoroutineScope)
                }
            }
            5 -> {
                val interaction = value as Interaction
                val node = primary as RippleModifierNode
                if (interaction is PressInteraction) {
                    // Presses that arrive before the node has a valid size are queued, not drawn.
                    if (node.hasValidSize) {
                        node.handlePressInteraction(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    var stateLayer = node.stateLayer
                    // The state layer is created on the first non-press interaction, and a redraw
                    // is requested for it.
                    if (stateLayer == null) {
                        stateLayer = StateLayer(node.bounded, node.rippleAlpha)
                        NodeInvalidation.invalidateDraw(node)
                        node.stateLayer = stateLayer
                    }
                    stateLayer.handleInteraction(interaction, secondary as CoroutineScope)
                }
            }
            6 -> {
                val resource = value as Resource
                val collector = primary as FlowCollector<Any?>
                when (resource) {
                    Resource.Loading -> collector.emit(Resource.Loading)
                    is Resource.Error -> collector.emit(Resource.Error(resource.error))
                    is Resource.Success -> {
                        val stationType = secondary
                        // The first station whose type equals secondary is chosen. If none
                        // matches, a GenericError naming the type is emitted.
                        val station = (resource.data as Iterable<*>).firstOrNull { (it as Station).type == stationType } as Station?
                        val result = if (station != null) {
                            Resource.Success(station)
                        } else {
                            Resource.Error(ResourceError.GenericError("Couldn't find station with type " + stationType))
                        }
                        collector.emit(result)
                    }
                }
            }
            7 -> {
                val interaction = value as Interaction
                val pressCount = primary as Ref.IntRef
                if (interaction is PressInteraction.Press) {
                    // Counts overlapping presses. Two presses followed by one release still leave
                    // the thumb pressed.
                    pressCount.element++
                } else if (interaction is PressInteraction.Release) {
                    pressCount.element--
                } else if (interaction is PressInteraction.Cancel) {
                    pressCount.element--
                }
                val pressed = pressCount.element > 0
                val thumb = secondary as ThumbNode
                // Measurement is invalidated only when the pressed state actually flips.
                if (thumb.isPressed != pressed) {
                    thumb.isPressed = pressed
                    NodeInvalidation.invalidateMeasurement(thumb)
                }
            }
            8 -> {
                val layoutInfo = value as ListLayoutInfo
                // viewportSize packs width in the high 32 bits and height in the low 32 bits. For
                // example, 1080 and 1920 are recovered as those two halves.
                val width = (layoutInfo.viewportSize() shr 32).toInt()
                val orientation = layoutInfo.orientation
                val density = secondary as Density
                val afterPadding = layoutInfo.afterContentPadding
                val beforePadding = layoutInfo.beforeContentPadding
                // Only the axis matching the list orientation gets a size. The other is passed as
                // NaN.
                val horizontal = if (orientation == Orientation.Horizontal) {
                    density.toDp(width + beforePadding - afterPadding)
                } else {
                    Float.NaN
                }
                val height = (layoutInfo.viewportSize() and 0xffffffffL).toInt()
                val size = d_2.i(
                    horizontal,
                    if (orientation == Orientation.Vertical) density.toDp(height + beforePadding - afterPadding) else Float.NaN
                )
                (primary as FlowCollector<Any?>).emit(DpSize(size))
            }
            9 -> {
                // Stores the first matching value and aborts the collection
                if ((primary as suspend (Any?) -> Boolean).invoke(value)) {
                    (secondary as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            10 -> {
                // Behaves the same as kind 9.
                if ((primary as suspend (Any?) -> Boolean).invoke(value)) {
                    (secondary as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            11 -> onSubscriptionCount((value as Number).toInt())
            12 -> {
                val resource = value as Resource
                val collector = primary as FlowCollector<Any?>
                when (resource) {
                    // Loading emits nothing, so the update state only changes on a result.
                    Resource.Loading -> Unit
                    is Resource.Success -> {
                        val versionInfo = resource.data as AppVersionInfo
                        val currentVersion = (secondary as BuildConfigInfo).versionCode
                        // The minimum is checked before the latest version. With current 40,
                        // minimum 42 and latest 45, REQUIRED is emitted, not OPTIONAL.
                        val optionalUpdate = versionInfo.latestVersionCode > currentVersion
                        if (versionInfo.minimumVersionCode > currentVersion) {
                            collector.emit(AppUpdateState.REQUIRED_UPDATE_AVAILABLE)
                        } else if (optionalUpdate) {
                            collector.emit(AppUpdateState.OPTIONAL_UPDATE_AVAILABLE)
                        } else {
                            collector.emit(AppUpdateState.UP_TO_DATE)
                        }
                    }
                    is Resource.Error -> collector.emit(AppUpdateState.ERROR)
                }
            }
            13 -> {
                var result = value as Resource
                when (result) {
                    is Resource.Error, is Resource.Loading -> Unit
                    is Resource.Success -> {
                        val saved = result.data as UsersBookmarksAndFollows
                        val items = saved.bookmarks + saved.follows
                        // A Success is replaced by whether any bookmark or follow has the id in
                        // secondary. Error and Loading pass through unchanged.
                        val isSaved = items.any { (it as SavedMedia).id == secondary as String }
                        result = Resource.Success(isSaved)
                    }
                }
                (primary as FlowCollector<Any?>).emit(result)
            }
            14 -> {
                var authState: Any? = null
                // Any missing, undecryptable or incomplete stored state results in LoggedOut, so
                // exactly one AuthState is always emitted.
                val encrypted = (value as Preferences).get(AuthPreferences.AUTH_STATE_KEY) as String?
                if (encrypted != null) {
                    val store = secondary as AuthStateStore
                    // A decrypt failure is only printed. It then yields a null json and therefore
                    // LoggedOut.
                    val decrypted = runCatching { store.cipher.decrypt(encrypted) }
                    decrypted.exceptionOrNull()?.printStackTrace()
                    val json = decrypted.getOrNull() as String?
                    if (json != null) {
                        try {
                            val state = store.authStateAdapter.value.fromJson(json) as PersistentLoggedInPrimeAuthState?
                            if (state != null) {
                                val token = state.accessToken
                                val expiry = state.accessTokenExpiry
                                // An access token needs both the token and its expiry. If either
                                // is null, the state cannot map to LoggedIn.
                                val accessToken = if (token != null && expiry != null) {
                                    AccessToken(token, expiry.toLong())
                                } else {
                                    null
                                }
                                val refreshToken = state.refreshToken
                                val idToken = state.idToken
                                // All three tokens must be present. A partial state is logged and
                                // becomes LoggedOut.
                                if (accessToken != null && refreshToken != null && idToken != null) {
                                    authState = AuthState.LoggedIn(accessToken, refreshToken, idToken)
                                } else {
                                    Log.w("PersistentLoggedInPrimeAuthState", "mapping auth state failed")
                                }
                            }
                        } catch (e: IOException) {
                            // Only IOException from parsing is caught here. Other exceptions from
                            // the adapter propagate out of emit.
                            Log.e(AuthPreferences.TAG, "mapping auth state json failed", e)
                        }
                        if (authState == null) {
                            authState = AuthState.LoggedOut
                        }
                    } else {
                        authState = AuthState.LoggedOut
                    }
                } else {
                    authState = AuthState.LoggedOut
                }
                (primary as FlowCollector<Any?>).emit(authState)
            }
            15 -> {
                var result = value as Resource
                when (result) {
                    is Resource.Error, is Resource.Loading -> Unit
                    is Resource.Success -> {
                        // Only Success is mapped to a DownloadUiState. Error and Loading are
                        // re-emitted as they are.
                        val uiState = when (val lookup = result.data as DownloadLookup) {
                            is DownloadLookup.Found -> DownloadUiState.Available(lookup.video, lookup.isDownloaded)
                            is DownloadLookup.NotFound -> DownloadUiState.Missing
                        }
                        result = Resource.Success(uiState)
                    }
                }
                (primary as FlowCollector<Any?>).emit(result)
            }
            16 -> {
                val hint = value as ViewportHint
                PageSnapshot.processHint(primary as PageSnapshot, secondary as HintCollector, hint)
            }
            17 -> {
                val event = value as PageEvent
                if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                    val message = "Collected " + event
                    Log.v("Paging", message, null)
                }
                val presenter = primary as PagingPresenter
                val receiver = secondary as PageEventReceiver
                // Each event is presented on the presenter's main context. emit suspends until
                // that is done, so events keep their order.
                withContext(presenter.mainContext) {
                    presenter.presentEvent(event, receiver)
                }
            }
            18 -> NavEventCollector(primary as NavController, secondary as Context).emit(value as NavEvent)
            19 -> {
                var result = value as Resource
                when (result) {
                    is Resource.Error, is Resource.Loading -> Unit
                    is Resource.Success -> {
                        val items = result.data as List<*>
                        val continueItems = ArrayList<ContinueItem>()
                        val progressEntries = secondary as List<PlaybackProgress>
                        for (element in items) {
                            val item = element as PlayableItem
                            val progress = n0_2.k(item.mediaId(), progressEntries)
                            val total: Duration? = item.duration()
                            // remaining is total minus position, and fraction is position over
                            // total. For example, 60 min with 15 min played gives 45 min left and
                            // 0.25.
                            val (remaining, fraction) = if (total != null) {
                                val position = progress.position
                                // Both values stay null when the item has no duration, so such
                                // items are always kept.
                                Pair<Duration?, Double?>(total - position, position / total)
                            } else {
                                Pair<Duration?, Double?>(null, null)
                            }
                            // Items with less than ten seconds left are left out
                            val continueItem = if (remaining != null && remaining.toLong(DurationUnit.SECONDS) < 10L) {
                                null
                            } else {
                                // fraction is clamped to 0..1, so a position past the end shows as
                                // 1.0.
                                ContinueItem(item, remaining, fraction?.coerceIn(0.0, 1.0))
                            }
                            if (continueItem != null) {
                                continueItems.add(continueItem)
                            }
                        }
                        // Items are ordered by where their progress entry sits in the progress
                        // list. An entry not found there gives index -1 and sorts first. The sort
                        // is stable for ties.
                        val sorted = continueItems.sortedWith(
                            compareBy<ContinueItem> { progressEntries.indexOf(n0_2.k(it.item.mediaId(), progressEntries)) }
                        )
                        result = Resource.Success(sorted)
                    }
                }
                (primary as FlowCollector<Any?>).emit(result)
            }
            20 -> {
                var results: List<Any?> = emptyList()
                val preferences = value as Preferences
                try {
                    var mapped: ArrayList<Any?>? = null
                    val json = preferences.get(RecentSearchStore.RESULTS_KEY) as String?
                    if (json != null) {
                        // A missing key or a null parse gives an empty list. Entries that f_2.Q
                        // maps to null are dropped.
                        val stored = (secondary as RecentSearchStore).resultsAdapter.value.fromJson(json) as List<DataStoreSearchResult>?
                        if (stored != null) {
                            val list = ArrayList<Any?>()
                            mapped = list
                            for (result in stored) {
                                val searchResult = f_2.Q(result)
                                if (searchResult != null) {
                                    list.add(searchResult)
                                }
                            }
                        }
                    }
                    if (mapped != null) {
                        results = mapped
                    }
                } catch (e: IOException) {
                    Log.e(RecentSearchStore.TAG, "mapping recent search results failed", e)
                }
                (primary as FlowCollector<Any?>).emit(results)
            }
            21 -> {
                (value as Number).toInt()
                val layoutInfo = (secondary as ListState).layoutInfo()
                (primary as FlowCollector<Any?>).emit(layoutInfo)
            }
            22 -> showConsentMessage(value)
            else -> {
                val state = value as PlayerState
                val source: StreamSource? = when (state) {
                    is PlayerState.Loading -> state.request as? StreamSource
                    is PlayerState.Idle -> null
                    is PlayerState.Active -> (state.media() as PlayingMedia).streamSource()
                }
                val playingStationType: Any? = when (source) {
                    is StreamSource.Station -> source.stationType
                    is StreamSource.OnDemand, is StreamSource.Podcast, is StreamSource.Episode, is StreamSource.Video, null -> null
                }
                // The types are compared by identity. Only a Station stream source has a type, so
                // any other source yields false.
                val isSelected = playingStationType === (secondary as StationPlayerViewModel).station.type
                (primary as FlowCollector<Any?>).emit(isSelected)
            }
        }
    }
}
