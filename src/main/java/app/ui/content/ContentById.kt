/*
 * Lets one class act as many one-argument callbacks: each instance stores a receiver and a fixed
 * caseId, and invoke picks the handler for that case. Each handler casts the argument and the
 * stored receiver to the types its case expects, then forwards the event to that receiver's
 * navigator, scope, flows or listeners. Most cases route events from view models (feed, stations,
 * livestream, content, player, downloads, media lists) to navigation destinations or coroutine
 * work. Three cases return values instead of Unit: focus search in a view, hardware key handling
 * for a text field, and pull-gesture offset math. A receiver or argument of the wrong type for the
 * chosen case fails with ClassCastException at the first cast.
 */
package app.ui.content

import androidx.lifecycle.viewModelScope
import actions.ContentAction
import actions.LoginRequiredClick
import actions.OnBookmarkClick
import actions.OnFollowClick
import actions.OnLivestreamClick
import actions.OnRefreshClick
import actions.OnShowClick
import app.bookmark.BookmarkIxveTroResumeDetails
import cards.CardResult
import app.bytes.Download
import cards.LivestreamTeaser
import cards.RendererResult
import cards.TeaserEvent
import collections.MediaListViewModel
import app.content4.ContentId
import app.content4.ContentReference
import app.content4.ContentType
import app.content4.Topic
import app.destination.AudioContentDetail
import app.destination.DetailDestination
import app.destination.EWN
import destination.Email
import app.destination.Epg
import app.destination.LiveVideoPlayer
import app.destination.LivestreamContentDetail
import app.destination.NewsDetails
import destination.ShowDetail
import app.destination.VideoContentDetail
import app.destination.VideoPlayer
import app.destination.VideoSeasonEpisodes
import app.destination.WhatsApp
import app.downloads2.DownloadsViewModel
import app.downloads2.FilterCollector
import events.OnArticleClick
import events.OnBack
import events.OnHomeClick
import events.OnRetry
import events.OnTeaserClicked
import events.OnTopicSelected
import feed.FeedViewModel
import explore.state.RefreshSuspend
import explore.state.StartLiveStreamAudioParams
import app.home.ContentViewModel
import app.home.OpenBookmarkOrLoginEffect
import app.home.OpenFollowOrLoginEffect
import app.lanvolia.LanvoLiaViewModel
import app.events2.ClickEvent
import livestream.detail.DetailEvent
import livestream.detail.LivestreamViewModel
import livestream.detail.OnPlayClick
import livestream.detail.OnShareClick
import app.events2.OnVideoLivestreamClick
import app.events2.OnWatchClick
import app.feed.NavigationViewModel
import news.feed.NewsViewModel
import app.player3.PlayerStateUpdater
import app.player3.PlayerViewModel
import playback.SavePosition
import radio.EmailContact
import app.radio.model.Station
import app.radio.model.StationType
import app.radio.model.Whatsapp
import app.playback.state.AudioStreamType
import app.playback.state.ContentSource
import app.playback.state.DownloadsState
import app.playback.state.EmbeddedSectionState
import app.playback.state.PodcastEpisodeState
import app.playback.state.PreRecordedState
import app.station.StationViewModel
import app.stations.StationSelectionCollector
import app.stations.StationSelectionViewModel
import util.Duration
import videoplayback.VideoLauncher
import videos.VideoClick
import J0.y_2
import K.w0_2
import K.x0_2
import O.m0_2
import R0.I_2
import X6.A_2
import X6.a0_2
import android.view.FocusFinder
import android.view.KeyCharacterMap
import androidx.datastore.preferences.protobuf.e0_2
import androidx.mediarouter.app.V_2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.flow.update
import q0.S_2

/**
 * The constructor parameters are declared in a different order from the one FunctionReferenceImpl
 * takes, so they are reordered in the super call. Only caseId is kept as a field here; the
 * receiver is read back through the inherited receiver property in every case.
 */
class ContentById(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseId: Int,
) : FunctionReferenceImpl(arity, flags, owner, receiver, name, signature), Function1<Any?, Any?> {
    /**
     * The result type depends on the case: Boolean for cases 8 and 9, Float for case 19, and Unit
     * for all others. Any caseId outside 0 to 28, negative ones included, falls to the final
     * branch.
     */
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> { p1 as OnTeaserClicked
            val receiver = this.receiver as NewsViewModel
            when (p1) {
                OnRetry -> {
                    val tagSelection = receiver.topicSelection
                    val tagSideEffects = receiver.selectedTopicFlow
                    // The topic selection is reset first, and then the flow's current value is
                    // passed back to m, so the retry works with the topic that is already
                    // selected.
                    tagSelection.reset()
                    tagSideEffects.m(tagSideEffects.value)
                }
                is OnTopicSelected -> receiver.selectedTopicFlow.n(null, Topic(p1.topicId))
                OnBack -> receiver.appNavigator.navigateBack()
                OnHomeClick -> e0_2.I(receiver.appNavigator, EWN("/"))
                is OnArticleClick -> e0_2.I(receiver.appNavigator, NewsDetails(p1.articleId))
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        1 -> { p1 as RendererResult
            val receiver = this.receiver as FeedViewModel
            V_2.q0(receiver.appNavigator3, p1.destination)
            Unit
        }
        2 -> { p1 as ContentType
            val receiver = this.receiver as FeedViewModel
            // A_2.x receives the view model's scope and a RefreshSuspend for the requested content
            // type, so the refresh is bound to that view model's lifetime.
            A_2.x(receiver.viewModelScope, null, null, RefreshSuspend(receiver, p1, null), 3)
            Unit
        }
        3 -> { p1 as NavigationViewModel
            val receiver = this.receiver as FeedViewModel
            receiver.onNavigation(p1)
            Unit
        }
        4 -> { p1 as TeaserEvent
            val receiver = this.receiver as FeedViewModel
            // CardResult passes its station type and name to the stations tab; LivestreamTeaser
            // opens the livestream detail. Any other TeaserEvent subtype throws
            // NoWhenBranchMatchedException.
            when (p1) {
                is CardResult -> receiver.tabStations.b(
                    StartLiveStreamAudioParams(p1.stationType, p1.name)
                )
                is LivestreamTeaser -> e0_2.I(
                    receiver.appNavigator3, LivestreamContentDetail(p1.contentId)
                )
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        5 -> { p1 as Download
            val receiver = this.receiver as FeedViewModel
            val item = p1.item
            // The branch depends on the enum's declaration order: ordinal 4 opens the video player
            // for the item id, ordinal 7 hands the whole download to the recents tab, and every
            // other type does nothing. Reordering the enum changes which types land here.
            when (item.type.ordinal) {
                4 -> e0_2.I(receiver.appNavigator3, VideoPlayer(item.id))
                7 -> receiver.tabRecents.b(p1)
            }
            Unit
        }
        6 -> { p1 as RendererResult
            // The receiver is itself a callback, and the renderer result is passed through to it
            // unchanged.
            val receiver = this.receiver as (RendererResult) -> Unit
            receiver.invoke(p1)
            Unit
        }
        7 -> { p1 as kotlin.jvm.functions.Function0
            val view = this.receiver as y_2
            val listeners = view.K0
            // The function is passed to b only when h returns false for it.
            if (!listeners.h(p1)) listeners.b(p1)
            Unit
        }
        8 -> {
            val direction = (p1 as o0.b_2).a
            val receiver = this.receiver as y_2
            var moved = false
            // Directions 7 and 8 skip the search entirely, so the result stays false for them.
            if (!o0.b_2.a(direction, 7) && !o0.b_2.a(direction, 8)) {
                // A direction that J cannot map throws IllegalStateException with the message
                // shown.
                val directionCode = o0.e_2.J(direction)?.toInt() ?: error("Invalid focus direction")
                // When z returns something, its rectangle is used as the search origin; otherwise
                // the search starts from the view that currently holds focus.
                val prevRect = receiver.z()?.let { S_2.G(it) }
                val finder = FocusFinder.getInstance()
                val next = if (prevRect == null) finder
                    .findNextFocus(receiver, receiver.findFocus(), directionCode) else
                    finder.findNextFocusFromRect(
                        receiver, prevRect, directionCode
                    )
                if (next != null) {
                    // FocusFinder returns null when no view lies in that direction, and then moved
                    // stays false. Otherwise the result of E decides the return value.
                    moved = o0.e_2.E(next, directionCode, prevRect)
                }
            }
            moved
        }
        9 -> {
            val keyEvent = (p1 as A0.c_2).a
            val receiver = this.receiver as x0_2
            var consumed = true
            // Only events with action 0 and a printable character produce text; control characters
            // fall through to the command lookup below.
            val commitText = if ((keyEvent.action == 0) && !Character.isISOControl(
                    keyEvent.unicodeChar
                )
            ) run {
                val unicodeChar = keyEvent.unicodeChar
                val eventUnicodeChar = when {
                    (unicodeChar and Int.MIN_VALUE) != 0 -> {
                        // This is a combining accent. Store it and wait for the base letter.
                        receiver.i.a = unicodeChar and Int.MAX_VALUE
                        null
                    }
                    else -> receiver.i.a?.let { combiningAccent ->
                        // Clear the combining accent and check if it can be combined with unicodeChar
                        receiver.i.a = null
                        // getDeadChar returns 0 when the stored accent cannot combine with this
                        // character; takeIf turns that into null, and the Elvis operator then
                        // falls back to the plain character. The accent is dropped in that case,
                        // so an accent followed by a letter it cannot combine with commits only
                        // the letter.
                        KeyCharacterMap.getDeadChar(combiningAccent, unicodeChar).takeIf { it != 0 }
                    } ?: unicodeChar
                }
                // A lone accent yields null here, so commitText is null and the key continues to
                // the command path.
                eventUnicodeChar?.let {
                    X0.a_2(StringBuilder().appendCodePoint(it).toString(), 1)
                }
            } else null

            val state = receiver.f
            val editable = receiver.d

            // Typed text is applied only when the field is editable; in that case state.a is
            // cleared after committing.
            if (commitText != null) {
                if (editable) {
                    receiver.a(listOf(commitText))
                    state.a = null
                } else {
                    // In a read-only field typed text is reported as not consumed, so the key
                    // event can reach other handlers.
                    consumed = false
                }
                consumed
            } else if (B7.d_2.w(A0.d_2.K(keyEvent), 2)) {
                val command = receiver.j.b(keyEvent)
                // Command 0 means no mapping for this key, so the event is not consumed.
                if (command != 0) {
                    // Commands 18 to 25 and 44 to 48 change the text, so they need an editable field.
                    val editsText = when (command) {
                        in 1..17, in 26..43 -> false
                        in 18..25, in 44..48 -> true
                        else -> throw NullPointerException()
                    }
                    // Commands that only move or select run in read-only fields too; editing
                    // commands there return false.
                    if (!editsText || editable) {
                        // consumedRef starts as true and is handed to w0_2, which may change it;
                        // its final value becomes the return value.
                        val consumedRef = kotlin.jvm.internal.u_2()
                        consumedRef.c = true
                        val holdFilter = w0_2(command, receiver, consumedRef)
                        val textLayout = receiver.a.d()
                        val value = receiver.c
                        // The attempted action is built from the current value, g, the text layout
                        // and the shared state, then passed to holdFilter before it is compared.
                        val attemptedAction = m0_2(
                            value, receiver.g, textLayout, state
                        )
                        holdFilter.invoke(attemptedAction)
                        // k is invoked only when the selection or the text actually changed, so an
                        // action that leaves both as they were does not trigger it.
                        if (!I_2.a(attemptedAction.f, value.b) ||
                            attemptedAction.g != value.a
                        ) {
                            receiver.k.invoke(
                                X0.A_2.a(
                                    value,
                                    attemptedAction.g,
                                    attemptedAction.f,
                                    4
                                )
                            )
                        }
                        // h is set whenever a command runs, even when nothing changed; it is
                        // skipped only when h is null.
                        receiver.h?.f = true
                        consumedRef.c
                    } else false
                } else false
            } else false
        }
        10 -> { p1 as Station
            val receiver = this.receiver as StationViewModel
            receiver.stationSelections.b(p1)
            Unit
        }
        11 -> { p1 as NavigationViewModel
            val receiver = this.receiver as StationViewModel
            receiver.onNavigation(p1)
            Unit
        }
        12 -> { p1 as StationType
            val receiver = this.receiver as StationViewModel
            e0_2.I(receiver.appNavigator4, Epg(p1))
            Unit
        }
        13 -> { p1 as EmailContact
            val receiver = this.receiver as StationViewModel
            e0_2.I(receiver.appNavigator4, Email(p1.address))
            Unit
        }
        14 -> { p1 as Whatsapp
            val receiver = this.receiver as StationViewModel
            e0_2.I(receiver.appNavigator4, WhatsApp(p1.number))
            Unit
        }
        15 -> { p1 as ContentReference
            val receiver = this.receiver as LanvoLiaViewModel
            // The reference type decides the destination: types that L accepts open
            // DetailDestination, and all others open VideoContentDetail, both with the same id.
            if (androidx.mediarouter.app.A_2.L(p1.type)) e0_2.I(
                receiver.navigator, DetailDestination(p1.id)
            ) else e0_2.I(
                receiver.navigator, VideoContentDetail(p1.id)
            )
            Unit
        }
        16 -> {
            val position = (p1 as Duration).millis
            val positionStore = (this.receiver as LanvoLiaViewModel).playbackStateWriter.controller.positionStore
            // The save runs in the position store's own scope, not in the view model's scope.
            A_2.x(positionStore.scope, null, null, SavePosition(position, positionStore, null), 3)
            Unit
        }
        17 -> { p1 as StationType
            val receiver = this.receiver as StationSelectionViewModel
            // The collector for the chosen station type is passed to A_2.x with the selection view
            // model's scope.
            A_2.x(receiver.viewModelScope, null, null,
                StationSelectionCollector(receiver, p1, null),
                3)
            Unit
        }
        18 -> { p1 as StationType
            val receiver = this.receiver as StationSelectionViewModel
            receiver.selectStation(p1)
            Unit
        }
        19 -> {
            val pullDelta = (p1 as Number).toFloat()
            val receiver = this.receiver as S.m_2
            // While b reports true the pull is ignored and 0f is returned, so nothing is consumed
            // and neither stored value changes.
            receiver.b().let { inFlightScroll ->
                if (inFlightScroll) 0f
                else {
                    val prevValue = receiver.f.h()
                    // Consumed is measured from the value that was actually stored, not from the
                    // raw delta, so any limit u applies to the sum is reflected in what the caller
                    // is told was used.
                    val newValue = C2.b_2.u(prevValue + pullDelta, 0f)
                    val consumed = newValue - prevValue
                    receiver.f.j(newValue)
                    val previewScrollOffset = receiver.a()
                    val overscroll = receiver.g
                    val newScrollOffset = when {
                        // Up to the threshold the offset follows the pull unchanged.
                        previewScrollOffset <= overscroll.h() -> previewScrollOffset
                        else -> {
                            // Past the threshold the offset follows a tension curve,
                            // reaching at most twice the threshold.
                            val prevOffset = abs(receiver.a() / overscroll.h()) - 1.0f
                            val currentOffset = if (prevOffset < 0f) 0f else prevOffset
                            // Worked example with a threshold of 100: a raw offset of 250 gives
                            // 1.5, then 1.5 minus 2.25 over 4 gives 0.9375, so the offset is
                            // 193.75. A raw offset of 300 or more clamps to 2 and gives 200.
                            val transitionEffect = if (currentOffset > 2.0f) 2.0f else currentOffset
                            (transitionEffect - (transitionEffect.pow(2) / 4)) *
                                    overscroll.h() +
                                    overscroll.h()
                        }
                    }
                    // The adjusted offset goes into e, while f keeps the unadjusted value, so
                    // later pulls build on the raw amount.
                    receiver.e.j(newScrollOffset)
                    consumed
                }
            }
        }
        20 -> { p1 as DetailEvent
            val receiver = this.receiver as LivestreamViewModel
            when (p1) {
                OnPlayClick -> receiver.appNavigator.navigateBack()
                OnShareClick -> receiver.shareHandler.share()
                // This branch sets the refreshing flag to false and changes nothing else.
                ClickEvent -> receiver.isRefreshing.update { false }
                is OnWatchClick -> e0_2.I(
                    receiver.appNavigator,
                    VideoSeasonEpisodes(p1.seasonId)
                )
                is OnVideoLivestreamClick -> e0_2.I(
                    receiver.appNavigator,
                    LiveVideoPlayer(p1.id, p1.title)
                )
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        21 -> { p1 as Throwable
            val receiver = this.receiver as a0_2
            receiver.a(p1)
            Unit
        }
        22 -> { p1 as NavigationViewModel
            val receiver = this.receiver as ContentViewModel
            receiver.onNavigation(p1)
            Unit
        }
        23 -> { p1 as ContentAction
            val receiver = this.receiver as ContentViewModel
            when (p1) {
                is OnRefreshClick -> {
                    // Content is reloaded before recommendations, and both are reloaded on every
                    // refresh click.
                    receiver.contentLoader.reload()
                    receiver.recommendationsLoader.reload()
                }
                is OnLivestreamClick -> e0_2.I(
                    receiver.navigator, LivestreamContentDetail(p1.teaser.contentId)
                )
                is OnShowClick -> e0_2.I(
                    receiver.navigator,
                    ShowDetail(requireNotNull(p1.id?.let { ContentId(it) }).value, true)
                )
                is LoginRequiredClick -> when (p1) {
                    // Only the follow and bookmark clicks are handled; any other
                    // LoginRequiredClick subtype throws NoWhenBranchMatchedException. Each effect
                    // is passed to A_2.x with the content view model's scope.
                    OnFollowClick -> A_2.x(
                        receiver.viewModelScope,
                        null, null, OpenFollowOrLoginEffect(receiver, null), 3
                    )

                    OnBookmarkClick -> A_2.x(
                        receiver.viewModelScope,
                        null, null, OpenBookmarkOrLoginEffect(receiver, null), 3
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        24 -> { p1 as PreRecordedState
            val receiver = this.receiver as PlayerViewModel
            A_2.x(receiver.viewModelScope, null, null,
                PlayerStateUpdater(
                    receiver, p1,
                    null
                ), 3
            )
            Unit
        }
        25 -> { p1 as PreRecordedState
            val receiver = this.receiver as PlayerViewModel
            // A ContentSource opens the programme guide for its station, and the four listed state
            // kinds share the audio detail destination. Any other PreRecordedState subtype throws
            // NoWhenBranchMatchedException.
            when (p1) {
                is ContentSource -> e0_2.I(receiver.navigator, Epg(p1.station))

                is EmbeddedSectionState,
                is DownloadsState,
                is AudioStreamType,
                is PodcastEpisodeState -> e0_2.I(
                    receiver.navigator, AudioContentDetail
                )
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        26 -> { p1 as ContentType
            val receiver = this.receiver as DownloadsViewModel
            A_2.x(
                receiver.viewModelScope, null, null, FilterCollector(receiver, p1, null), 3
            )
            Unit
        }
        27 -> { p1 as ContentReference
            val receiver = this.receiver as DownloadsViewModel
            V_2.q0(receiver.navigator, p1)
            Unit
        }
        28 -> { p1 as VideoClick
            val receiver = this.receiver as DownloadsViewModel
            val video = p1.video
            // A fullscreen click navigates to the player using an id taken from the video by H.
            // Otherwise the video plays in place through the player controller, tagged with an
            // embedded-section state built from the clicked item's id and type.
            if (p1.playFullscreen)
                e0_2.I(receiver.navigator,
                    VideoPlayer(A0.d_2.H(video)))
            else {
                val item = p1.item
                VideoLauncher.play(
                    receiver.playerController, video,
                    EmbeddedSectionState(ContentReference(item.id, item.type))
                )
            }
            Unit
        }
        else -> { p1 as BookmarkIxveTroResumeDetails
            // This branch runs for every unlisted caseId; it navigates to the destination carried
            // by the bookmark details.
            val receiver = this.receiver as MediaListViewModel
            V_2.q0(receiver.navigator, p1.destination)
            Unit
        }
    }
}
