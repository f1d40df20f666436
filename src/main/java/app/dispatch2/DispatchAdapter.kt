package app.dispatch2

import androidx.lifecycle.viewModelScope
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.datastore.preferences.protobuf.e0_2
import androidx.mediarouter.app.V_2
import async.CoroutineLauncher
import app.bookmark.BookmarkDetails
import bookmarks.BookmarkListViewModel
import consent.ConsentStatus
import app.content4.ContentId
import app.content4.ContentReference
import app.content4.ContentType
import content.ShareUrl
import app.destination.AudioPodcastDetails
import app.destination.DetailDestination
import app.destination.Epg
import app.destination.Share
import app.destination.VideoPodcastDetails
import ui.downloads.DownloadsViewModel
import app.bytes.Download
import episode.EpisodeViewModel
import errors.IllegalEventException
import focus.FocusGroupNode
import focus.FocusHostHelper
import focusing.FocusDirection
import focusing.FocusInterop
import focusing.FocusOutcome
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import launcher.PlayerLauncher
import library.LibraryViewModel
import libraryevents.LibraryEvent
import app.main2.MainViewModel
import media.PlaybackSource
import node.NodeUtils
import pageevents.PageEvent
import pages.EpisodeRequest
import pages.LivestreamRequest
import app.pages.PageViewModel
import platform.Owner
import playback.SeekJob
import player.OpenContentJob
import player.PlayerViewModel
import player.SeekDefaults
import podcast.LinkEvent
import podcast.PlayEvent
import podcast.PodcastEvent
import podcast.PodcastTeaser
import app.podcast3.PodcastViewModel
import radio.Station
import search.SearchViewModel
import settings.SettingsViewModel
import settingsevents.SettingsEvent
import stations.StationQueryJob
import stations.StationsViewModel
import teaser.CloseClick
import teaser.ItemClick
import teaser.TeaserEvent
import teasers.TeaserListViewModel
import timing.Duration
import ui.UiEvent
import utils.CollectionCopier

/**
 * One function reference type shared by many bound callbacks; [caseIndex] selects the target.
 */
class DispatchAdapter(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int
) : FunctionReferenceImpl(arity, flags, owner, boundReceiver, name, signature), Function1 {

    /**
     * p1 and the bound receiver are cast to the types the selected case expects. A mismatched
     * argument or receiver throws ClassCastException before anything runs.
     */
    override fun invoke(p1: Any): Any? {

        when (caseIndex) {

            0 -> {
                val bookmarkDetails = p1 as BookmarkDetails
                val receiver = this.receiver as BookmarkListViewModel
                V_2.q0(receiver.navigator, bookmarkDetails.reference)
                return Unit
            }

            1 -> {
                val teaserEvent = p1 as TeaserEvent
                val receiver = this.receiver as TeaserListViewModel
                val navigator = receiver.navigator
                if (teaserEvent is CloseClick) {
                    navigator.navigateUp()
                } else {
                    // Only CloseClick and ItemClick are accepted; any other teaser event throws
                    // IllegalEventException.
                    if (teaserEvent !is ItemClick) {
                        throw IllegalEventException(9)
                    }
                    V_2.q0(navigator, teaserEvent.reference)
                }
                return Unit
            }

            2 -> {
                val direction = (p1 as FocusDirection).value
                val receiver = this.receiver as FocusGroupNode
                val view = FocusHostHelper.getView(receiver)
                val result: FocusOutcome
                // Handles focus entering the wrapped view. The Android request runs only when
                // neither the view nor a descendant already has focus. Success gives DEFAULT; a
                // refused request gives CANCEL.
                if (!view.isFocused && !view.hasFocus()) {
                    val focusOwner = (NodeUtils.requireOwner(receiver) as Owner).focusOwner
                    val hostView = NodeUtils.requireOwner(receiver) as View
                    result = if (FocusInterop.requestInteropFocus(
                            view,
                            FocusInterop.toAndroidDirection(direction),
                            FocusHostHelper.getFocusRect(focusOwner, hostView, view)
                        )
                    ) {
                        FocusOutcome.DEFAULT
                    } else {
                        FocusOutcome.CANCEL
                    }
                } else {
                    // Focus is already on or inside the view, so no request is made.
                    result = FocusOutcome.DEFAULT
                }
                return result
            }

            3 -> {
                val direction = (p1 as FocusDirection).value
                val receiver = this.receiver as FocusGroupNode
                val view = FocusHostHelper.getView(receiver)
                val result: FocusOutcome
                // Handles focus leaving the wrapped view. If neither the view nor any descendant
                // holds focus, nothing is moved and the outcome is DEFAULT.
                if (!view.hasFocus()) {
                    result = FocusOutcome.DEFAULT
                } else {
                    val focusOwner = (NodeUtils.requireOwner(receiver) as Owner).focusOwner
                    val hostView = NodeUtils.requireOwner(receiver) as View
                    // A view that is not a ViewGroup has no children to move between, so focus
                    // goes straight back to the host view.
                    if (view !is ViewGroup) {
                        if (!hostView.requestFocus()) throw IllegalStateException("host view did not take focus")
                        result = FocusOutcome.DEFAULT
                    } else {
                        val rect = FocusHostHelper.getFocusRect(focusOwner, hostView, view)
                        // 130 is View.FOCUS_DOWN, used when the direction has no Android equivalent
                        val androidDirection = FocusInterop.toAndroidDirection(direction) ?: 130
                        val focusFinder = FocusFinder.getInstance()
                        val focusedChild = receiver.focusedChild
                        // With a focused child, the search starts from that child. With none, it
                        // starts from the wrapped view's focus rectangle in host coordinates.
                        val nextView: View? = if (focusedChild != null) {
                            focusFinder.findNextFocus(hostView as ViewGroup, focusedChild, androidDirection)
                        } else {
                            focusFinder.findNextFocusFromRect(
                                hostView as ViewGroup,
                                rect,
                                androidDirection
                            )
                        }

                        // Focus moves to the found view only when it lies inside the wrapped view,
                        // and the outcome is CANCEL. Otherwise focus returns to the host view and
                        // the outcome is DEFAULT.
                        result = if (nextView != null
                            && FocusHostHelper.containsDescendant(view, nextView)
                        ) {
                            nextView.requestFocus(androidDirection, rect)
                            FocusOutcome.CANCEL
                        } else {
                            // Throws rather than return DEFAULT while focus is left inside the
                            // wrapped view.
                            if (!hostView.requestFocus()) throw IllegalStateException("host view did not take focus")
                            FocusOutcome.DEFAULT
                        }
                    }
                }
                return result
            }

            4 -> {
                val download = p1 as Download
                val receiver = this.receiver as DownloadsViewModel
                val showDetails = download.showDetails
                val metaData = download.metaData
                // With showDetails set, the download opens a details page by URL. Otherwise it
                // plays, with a source built from the stored id and type.
                if (showDetails) {
                    e0_2.I(receiver.navigator, DetailDestination(metaData.url))
                } else {
                    val source = PlaybackSource(ContentReference(metaData.id, metaData.type))
                    PlayerLauncher.launch(receiver.player, download.video, source)
                }
                return Unit
            }

            5 -> {
                val download = p1 as Download
                val receiver = this.receiver as DownloadsViewModel
                // Toggle the id in the selection, retrying until the state update wins.
                do {
                    val selectedIds = receiver.selectedIds
                    val previous = selectedIds.value
                    val current = previous as Set<ContentId>
                    // The update works on a copy, so the set read as previous stays unchanged for
                    // the compareAndSet comparison. If another writer got in first, the loop
                    // rereads and toggles against the newer set.
                    val updated = CollectionCopier.toMutableSet(current)
                    val metaData = download.metaData
                    // Toggle example: with {a, b} selected, b gives {a}, and c gives {a, b, c}.
                    if (current.contains(ContentId(metaData.id))) {
                        updated.remove(ContentId(metaData.id))
                    } else {
                        updated.add(ContentId(metaData.id))
                    }
                } while (!selectedIds.compareAndSet(previous, updated))
                return Unit
            }

            6 -> {
                // The generic cast is unchecked. A wrong element type only fails when the loop
                // reads the element as ContentId.
                val ids = p1 as Set<ContentId>
                val receiver = this.receiver as DownloadsViewModel
                // Each id is deleted first, then the listener is told once, then edit mode ends.
                // An empty set deletes nothing but still notifies and still ends edit mode.
                for (contentId in ids) {
                    receiver.downloadManager.delete(contentId.value)
                }
                receiver.deleteListener.onDeleted()
                // Writes false whatever the previous value was. The loop repeats only when a
                // concurrent write changed the value between the read and the compareAndSet.
                do {
                    val isEditing = receiver.isEditing
                    val previous = isEditing.value
                } while (!isEditing.compareAndSet(previous, false))
                return Unit
            }

            7 -> {
                val event = p1 as PodcastEvent
                val receiver = this.receiver as PodcastViewModel
                if (event is PlayEvent) {
                    receiver.playRequests.send(event)
                } else {
                    // Only PlayEvent and LinkEvent are accepted. A PlayEvent is sent to
                    // playRequests, not handled here.
                    if (event !is LinkEvent) {
                        throw IllegalEventException(9)
                    }
                    e0_2.I(receiver.navigator, DetailDestination(event.url))
                }
                return Unit
            }

            8 -> {
                val podcastTeaser = p1 as PodcastTeaser
                val receiver = this.receiver as PodcastViewModel
                val type = receiver.details.contentType
                // A null content type means no navigation happens.
                if (type != null) {
                    val navigator = receiver.navigator
                    // Only VIDEO opens video details. Every other non-null type opens audio
                    // details.
                    if (type == ContentType.VIDEO) {
                        e0_2.I(navigator, VideoPodcastDetails(podcastTeaser.podcastId()))
                    } else {
                        e0_2.I(navigator, AudioPodcastDetails(podcastTeaser.podcastId()))
                    }
                }
                return Unit
            }

            9 -> {
                val url = (p1 as ShareUrl).value
                val receiver = this.receiver as PodcastViewModel
                e0_2.I(receiver.navigator, Share(url))
                return Unit
            }

            10 -> {
                (this.receiver as PodcastViewModel).onUiEvent(p1 as UiEvent)
                return Unit
            }

            11 -> {
                val event = p1 as SettingsEvent
                val receiver = this.receiver as SettingsViewModel
                // Checks run in this order. Back, reload, toggle, refresh and share come before
                // the two selections. Any event matching none of them throws
                // IllegalEventException.
                val isBack = event == settingsevents.BackPressed.INSTANCE
                val navigator = receiver.navigator
                if (isBack) {
                    navigator.navigateUp()
                } else if (event == settingsevents.ReloadRequested.INSTANCE) {
                    receiver.reloader.reload()
                } else if (event is settingsevents.ToggleEvent) {
                    if (event == settingsevents.Enable.INSTANCE) {
                        CoroutineLauncher.launch(receiver.viewModelScope, null, null, settings.EnableJob(receiver, null), 3)
                    } else {
                        if (event != settingsevents.Disable.INSTANCE) {
                            throw IllegalEventException(9)
                        }
                        CoroutineLauncher.launch(receiver.viewModelScope, null, null, settings.DisableJob(receiver, null), 3)
                    }
                } else if (event == settingsevents.Refresh.INSTANCE) {
                    CoroutineLauncher.launch(receiver.viewModelScope, null, null, settings.RefreshJob(receiver, null), 3)
                } else if (event is settingsevents.ShareRequested) {
                    e0_2.I(navigator, Share(event.url))
                } else if (event is settingsevents.PrimarySelected) {
                    // The loop always ends with the selection set to event.option. It repeats only
                    // when a concurrent write lands between the read and the compareAndSet.
                    do {
                        val selection = receiver.primarySelection
                        val previous = selection.value
                    } while (!selection.compareAndSet(previous, event.option))
                } else {
                    if (event !is settingsevents.SecondarySelected) {
                        throw IllegalEventException(9)
                    }
                    do {
                        val selection = receiver.secondarySelection
                        val previous = selection.value
                    } while (!selection.compareAndSet(previous, event.option))
                }
                return Unit
            }

            12 -> {
                (this.receiver as SettingsViewModel).onUiEvent(p1 as UiEvent)
                return Unit
            }

            13 -> {
                val url = (p1 as ShareUrl).value
                val receiver = this.receiver as EpisodeViewModel
                e0_2.I(receiver.navigator, Share(url))
                return Unit
            }

            14 -> {
                (this.receiver as EpisodeViewModel).onUiEvent(p1 as UiEvent)
                return Unit
            }

            15 -> {
                (this.receiver as PageViewModel).onUiEvent(p1 as UiEvent)
                return Unit
            }

            16 -> {
                val event = p1 as PageEvent
                val receiver = this.receiver as PageViewModel
                // A reload request calls pageLoader first, then reloader.
                if (event is pageevents.ReloadRequested) {
                    receiver.pageLoader.reload()
                    receiver.reloader.reload()
                } else if (event is pageevents.LivestreamClick) {
                    val livestream = event.livestream
                    val station = livestream.station
                    val id = livestream.id
                    receiver.livestreamRequests.send(LivestreamRequest(station, id))
                } else if (event is pageevents.EpisodeClick) {
                    val label = event.label
                    val id = event.id
                    val type = event.type
                    receiver.episodeRequests.send(EpisodeRequest(id, type, label))
                } else if (event is pageevents.PodcastClick) {
                    e0_2.I(receiver.navigator, AudioPodcastDetails(event.podcastId))
                } else if (event is pageevents.ToggleEvent) {
                    if (event == pageevents.Enable.INSTANCE) {
                        CoroutineLauncher.launch(receiver.viewModelScope, null, null, pages.EnableJob(receiver, null), 3)
                    } else {
                        if (event != pageevents.Disable.INSTANCE) {
                            throw IllegalEventException(9)
                        }
                        CoroutineLauncher.launch(receiver.viewModelScope, null, null, pages.DisableJob(receiver, null), 3)
                    }
                } else {
                    // Any page event not matched above must be Refresh; anything else throws
                    // IllegalEventException.
                    if (event != pageevents.Refresh.INSTANCE) {
                        throw IllegalEventException(9)
                    }
                    CoroutineLauncher.launch(receiver.viewModelScope, null, null, pages.RefreshJob(receiver, null), 3)
                }
                return Unit
            }

            17 -> {
                val event = p1 as LibraryEvent
                val receiver = this.receiver as LibraryViewModel
                val isBack = event == libraryevents.BackPressed.INSTANCE
                val navigator = receiver.navigator
                if (isBack) {
                    navigator.navigateUp()
                } else if (event == libraryevents.ReloadRequested.INSTANCE) {
                    receiver.reloader.reload()
                } else if (event is libraryevents.ToggleEvent) {
                    if (event == libraryevents.Enable.INSTANCE) {
                        CoroutineLauncher.launch(receiver.viewModelScope, null, null, library.EnableJob(receiver, null), 3)
                    } else {
                        if (event != libraryevents.Disable.INSTANCE) {
                            throw IllegalEventException(9)
                        }
                        CoroutineLauncher.launch(receiver.viewModelScope, null, null, library.DisableJob(receiver, null), 3)
                    }
                } else if (event == libraryevents.Refresh.INSTANCE) {
                    CoroutineLauncher.launch(receiver.viewModelScope, null, null, library.RefreshJob(receiver, null), 3)
                } else if (event is libraryevents.ShareRequested) {
                    e0_2.I(navigator, Share(event.url))
                } else if (event is libraryevents.PrimaryFilterSelected) {
                    // Primary filter, range and secondary filter each replace their whole value
                    // with event.value, using the same retry loop.
                    do {
                        val filter = receiver.primaryFilter
                        val previous = filter.value
                    } while (!filter.compareAndSet(previous, event.value))
                } else if (event is libraryevents.RangeSelected) {
                    do {
                        val range = receiver.rangeSelection
                        val previous = range.value
                    } while (!range.compareAndSet(previous, event.value))
                } else {
                    // SecondaryFilterSelected is the last accepted library event; anything else
                    // throws IllegalEventException.
                    if (event !is libraryevents.SecondaryFilterSelected) {
                        throw IllegalEventException(9)
                    }
                    do {
                        val filter = receiver.secondaryFilter
                        val previous = filter.value
                    } while (!filter.compareAndSet(previous, event.value))
                }
                return Unit
            }

            18 -> {
                (this.receiver as LibraryViewModel).onUiEvent(p1 as UiEvent)
                return Unit
            }

            19 -> {
                val url = (p1 as ShareUrl).value
                val receiver = this.receiver as SearchViewModel
                e0_2.I(receiver.navigator, Share(url))
                return Unit
            }

            20 -> {
                (this.receiver as SearchViewModel).onUiEvent(p1 as UiEvent)
                return Unit
            }

            21 -> {
                val consentStatus = p1 as ConsentStatus
                val state = (this.receiver as MainViewModel).consentStatus
                // Replaces the consent status with the new value, whatever it was before.
                do {
                    val previous = state.value
                } while (!state.compareAndSet(previous, consentStatus))
                return Unit
            }

            22 -> {
                val position = (p1 as Duration).rawValue
                val controller = (this.receiver as PlayerViewModel).player.session.controller
                // Seeks to the given position as is, with no step applied. The job runs in the
                // controller's scope.
                val seekJob = SeekJob(position, controller, null)
                CoroutineLauncher.launch(controller.scope, null, null, seekJob, 3)
                return Unit
            }

            23 -> {
                val reference = p1 as ContentReference
                val receiver = this.receiver as PlayerViewModel
                V_2.q0(receiver.navigator, reference)
                return Unit
            }

            24 -> {
                val position = (p1 as Duration).rawValue
                val receiver = this.receiver as PlayerViewModel
                // The target is the current position plus SeekDefaults.STEP. Case 25 subtracts the
                // same step, so a forward seek followed by a back seek returns to the start
                // position.
                val target = Duration.plus(position, SeekDefaults.STEP)
                val controller = receiver.player.session.controller
                val seekJob = SeekJob(target, controller, null)
                CoroutineLauncher.launch(controller.scope, null, null, seekJob, 3)
                return Unit
            }

            25 -> {
                val position = (p1 as Duration).rawValue
                val receiver = this.receiver as PlayerViewModel
                val target = Duration.minus(position, SeekDefaults.STEP)
                val controller = receiver.player.session.controller
                val seekJob = SeekJob(target, controller, null)
                CoroutineLauncher.launch(controller.scope, null, null, seekJob, 3)
                return Unit
            }

            26 -> {
                val reference = p1 as ContentReference
                val receiver = this.receiver as PlayerViewModel
                // Opening content runs as a job launched with the view model as its argument. This
                // handler returns before the job completes.
                CoroutineLauncher.launch(receiver.viewModelScope, null, null, OpenContentJob(receiver, reference, null), 3)
                return Unit
            }

            27 -> {
                val url = (p1 as ShareUrl).value
                val receiver = this.receiver as PlayerViewModel
                e0_2.I(receiver.navigator, Share(url))
                return Unit
            }

            28 -> {
                val station = p1 as Station
                val receiver = this.receiver as StationsViewModel
                e0_2.I(receiver.navigator, Epg(station))
                return Unit
            }

            else -> {
                // Reached for every caseIndex not matched above, including negatives and values
                // above 28. The argument is then a query String for the stations view model.
                val query = p1 as String
                val receiver = this.receiver as StationsViewModel
                CoroutineLauncher.launch(receiver.viewModelScope, null, null, StationQueryJob(receiver, query, null), 3)
                return Unit
            }
        }
    }
}
