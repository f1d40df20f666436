/*
 * Top-level suspend functions that feed screen flows: each receives a FlowCollector and either
 * forwards an upstream flow taken from a view model, use case or repository, or turns one array of
 * current inputs into a single screen-state object. The state builders read the `values` array by
 * fixed position and cast each slot, so callers must supply the elements in exactly that order and
 * with those types, or a ClassCastException is thrown. Most of them follow one pattern: a loading
 * or failed main resource maps straight to a loading or error state, and a loaded one is combined
 * with action states, refresh state and flags. `reducePanelState` is a separate four-state
 * transition table for a panel, with a side effect only when leaving the closed state.
 */
package app.home

import flow.M_2
import flow.y_2
import account.Account
import action.ActionFailed
import action.ActionInProgress
import action.ActionState
import collection.CollectionError
import collection.CollectionLoaded
import collection.CollectionLoading
import collection.CollectionViewModel
import collectionmodel.MediaCollection
import collectors.DistinctCollector
import contentdetail.ContentDetailTransform
import contentmodel.ContentDetail
import contentmodel.VideoDetail
import contentscreen.ContentDetailError
import contentscreen.ContentDetailLoaded
import contentscreen.ContentDetailLoading
import contentscreen.ContentDetailViewModel
import entries.EntryHolder
import entrydetails.EntryDetailsHandler
import entrydetails.EntryDetailsRepository
import entrymodel.LibraryEntry
import entryremote.FetchEntryDetails
import errors.ErrorHandler
import fallback.FallbackHandler
import filters.FilteredFlow
import filters.FilteredItemsTransform
import flowops.ForwardingCollector
import flowops.MappedFlow
import flowops.StateFilterFlow
import flows.SingleValueFlow
import holder.MediaStatusHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import library.LibraryViewModel
import librarystore.LibraryStore
import mapping.MappedResultFlow
import app.content4.ContentId
import media.ContentKey
import media.ContentRef
import media.MediaId
import media.MediaType
import app.content4.MediaTypeFilter
import nowplaying.NowPlayingViewModel
import nowplaying.RelatedMediaTransform
import pages.PodcastPage
import pages.ShowPage
import pages.VideoDetails
import pages.VideoExtra
import panel.PanelActive
import panel.PanelAdvance
import panel.PanelClosed
import panel.PanelConfirm
import panel.PanelController
import panel.PanelEvent
import panel.PanelExpanded
import panel.PanelOpened
import panel.PanelReset
import panel.PanelState
import panel.PanelToggle
import playable.PlayableItem
import playback.isPlaying
import player.PlaybackStatus
import player.PlayerState
import playerqueue.PlaybackQueueViewModel
import preview.ContentPreview
import profile.FetchProfile
import profile.ProfileRepository
import query.MediaItemQuery
import query.MediaQuery
import remote.FetchMediaStatus
import resource.Resource
import resource.ResourceFailed
import resource.ResourceLoaded
import resource.ResourceLoading
import resourceutil.isLoading
import resourceutil.resourceFlow
import result.LoadFailure
import result.LoadPending
import result.LoadResult
import result.LoadSuccess
import result.MessageError
import result.Outcome
import schedule.ScheduleError
import schedule.ScheduleLoaded
import schedule.ScheduleLoading
import schedule.ScheduleViewModel
import schedulefilter.ScheduleFilter
import schedulemodel.ScheduleDay
import settings.SettingsCombiner
import settings.SettingsHidden
import settings.SettingsViewModel
import sharing.ShareOptions
import show.ShowError
import show.ShowEpisodesTransform
import show.ShowLoaded
import show.ShowLoading
import show.ShowViewModel
import station.StationError
import station.StationLoaded
import station.StationLoading
import app.dalroza.StationViewModel
import stationmodel.NowPlaying
import stationmodel.Station
import status.MediaStatusRepository
import usecase.ContentUseCase
import video.VideoError
import video.VideoLoaded
import video.VideoLoading
import video.VideoViewModel
import java.time.LocalDate

/**
 * Observes the episode feed for this content id, keyed as MediaType.VIDEO_PODCAST in the
 * configured region; `collect` suspends here until the feed completes or the coroutine is
 * cancelled, handing each value to M_2 with a PodcastEpisodesTransform.
 */
suspend fun emitPodcastEpisodes(emitter: FlowCollector<Any>, contentId: ContentId, viewModel: MelvaTraViewModel) {
    val feed = viewModel.episodeFeed
    val episodes = feed.observe(ContentKey(contentId.value, MediaType.VIDEO_PODCAST), viewModel.mediaConfig.region)
    episodes.collect(M_2(emitter, PodcastEpisodesTransform(viewModel, null)))
}

suspend fun emitMelvaTraState(emitter: FlowCollector<Any>, values: Array<Any?>, viewModel: MelvaTraViewModel) {
    // Slots 0 to 7 must hold, in order, the detail, episodes, progress map, refresh resource,
    // offline flag, follow action, download action and casting flag.
    val detail = values[0] as Resource<*>
    val episodes = values[1] as Resource<*>
    val progress = values[2] as Map<*, *>
    val refresh = values[3] as Resource<*>
    val isOffline = values[4] as Boolean
    val followAction = values[5] as ActionState
    val downloadAction = values[6] as ActionState
    val isCasting = values[7] as Boolean
    val state = when (detail) {
        ResourceLoading -> MelvaTraLoading
        is ResourceFailed -> MelvaTraError(detail.error)
        is ResourceLoaded<*> -> {
            // A follow or download in progress marks the screen busy, but only a failed follow is
            // surfaced as the error below; download failures are not reported here.
            val actionRunning = followAction is ActionInProgress || downloadAction is ActionInProgress
            // While episodes are loading or have failed, the loaded state carries an empty list,
            // so the UI cannot tell "no episodes" from "not yet available" without
            // isLoadingEpisodes.
            val items = if (episodes is ResourceLoaded<*>) episodes.data as List<*> else emptyList<Any>()
            val podcast = (detail.data as PodcastPage).podcast
            val isLoadingEpisodes = isLoading(episodes)
            val downloadStates = viewModel.downloadStates
            // Busy if either the manual refresh is loading or an action runs; for example a loaded
            // refresh with a follow in progress still gives true.
            val isBusy = isLoading(refresh) || actionRunning
            val error = if (followAction is ActionFailed) followAction.error else detail.lastError
            MelvaTraLoaded(
                podcast, items, isLoadingEpisodes, downloadStates, progress, isBusy, isCasting, isOffline,
                detail.isRefreshing, error
            )
        }
    }
    emitter.emit(state)
}

/**
 * Chooses the source by whether the view model has a start media id: with one, the queue is
 * observed from that item and the `mediaId` argument is ignored; without one, the catalog is
 * queried for this single id.
 */
suspend fun emitQueueMedia(emitter: FlowCollector<Any>, mediaId: MediaId, viewModel: PlaybackQueueViewModel) {
    val id = mediaId.value
    val startMediaId = viewModel.startMediaId
    val media = if (startMediaId != null) {
        viewModel.queueSource.observe(viewModel.queueId, startMediaId)
    } else {
        viewModel.catalog.observeMedia(MediaQuery(id))
    }
    emitter.emitAll(media)
}

/**
 * Wraps the single id in a one-element list because the repository observes statuses for a list of
 * ids; the cast throws if the holder's repository is not a MediaStatusRepository.
 */
suspend fun emitMediaStatusForId(emitter: FlowCollector<Any>, mediaId: MediaId, holder: MediaStatusHolder) {
    val ids = listOf(MediaId(mediaId.value))
    val status = (holder.repository as MediaStatusRepository).observe(ids)
    emitter.emitAll(status)
}

/**
 * The store's entries pass through FilteredFlow and then transformLatest, which cancels the
 * running FilteredItemsTransform block whenever a newer upstream value arrives, so only the latest
 * entries are fully processed.
 */
suspend fun emitLibraryEntries(emitter: FlowCollector<Any>, filter: MediaTypeFilter, viewModel: LibraryViewModel) {
    val entries = (viewModel.store as LibraryStore).entries
    val filtered = FilteredFlow(entries, 1).transformLatest(FilteredItemsTransform(null, viewModel, filter, 20, 1))
    emitter.emitAll(filtered)
}

suspend fun emitFilteredContent(emitter: FlowCollector<Any>, filter: MediaTypeFilter, useCase: ContentUseCase) {
    emitter.emitAll(useCase.observe(filter))
}

/**
 * When disabled, a single SettingsHidden value is emitted; when enabled, combine waits until each
 * of the four settings flows has emitted once, then emits a combined value on every later change.
 */
suspend fun emitSettingsState(emitter: FlowCollector<Any>, enabled: Boolean, viewModel: SettingsViewModel) {
    val settings: Flow<Any> = if (!enabled) {
        SingleValueFlow(SettingsHidden, 4)
    } else {
        combine(
            viewModel.playbackSettings.state,
            viewModel.downloadSettings.state,
            viewModel.themeState,
            viewModel.accountState,
            SettingsCombiner(5, null)
        )
    }
    emitter.emitAll(settings)
}

/**
 * Translates the content resource into a LoadResult for the media status: loading and failure are
 * emitted once each, while a loaded detail switches to observing status by its media id.
 */
suspend fun emitMediaStatus(emitter: FlowCollector<Any>, content: Resource<*>, viewModel: ContentDetailViewModel) {
    when (content) {
        ResourceLoading -> emitter.emit(LoadPending)
        is ResourceFailed -> emitter.emit(LoadFailure(content.error))
        is ResourceLoaded<*> -> {
            val useCase = viewModel.mediaStatusUseCase
            val mediaId = (content.data as ContentDetail).mediaId
            val status = useCase.source.observe(mediaId)
            // `collect` suspends until the status flow completes, so this call keeps running for
            // as long as the status is observed.
            status.collect(ForwardingCollector(emitter, 22))
        }
    }
}

/**
 * Fourteen slots are read in fixed order; slot 10 must be a LoadResult, slot 12 a ContentPreview
 * and slot 13 the expanded flag.
 */
suspend fun emitContentDetailState(emitter: FlowCollector<Any>, values: Array<Any?>, viewModel: ContentDetailViewModel) {
    val detail = values[0] as Resource<*>
    val bookmarkAction = values[1] as ActionState
    val shareAction = values[2] as ActionState
    val isBookmarked = values[3] as Boolean
    val downloadAction = values[4] as ActionState
    val progress = values[5] as Map<*, *>
    val queueAction = values[6] as ActionState
    val shareOptions = values[7] as ShareOptions
    val refresh = values[8] as Resource<*>
    val isCasting = values[9] as Boolean
    val autoplay = values[10] as LoadResult
    val isOffline = values[11] as Boolean
    val preview = values[12] as ContentPreview
    val isExpanded = values[13] as Boolean
    val state = when (detail) {
        ResourceLoading -> {
            // The loading state needs the media type from the screen arguments; if it is null
            // here, requireNotNull throws IllegalArgumentException instead of emitting a state.
            val mediaType = requireNotNull(viewModel.arguments.mediaType)
            ContentDetailLoading(preview, mediaType)
        }
        is ResourceFailed -> ContentDetailError(detail.error)
        is ResourceLoaded<*> -> {
            // Only share and download actions count as busy; bookmark and queue actions do not
            // block the screen.
            val actionRunning = shareAction is ActionInProgress || downloadAction is ActionInProgress
            val isRefreshing = detail.isRefreshing
            val content = detail.data as ContentDetail
            val related = viewModel.relatedContent
            val isBusy = isLoading(refresh) || actionRunning
            // Errors are chosen by priority: a failed share wins over a failed queue action, and
            // the detail's last error is used only when neither failed.
            val error = when {
                shareAction is ActionFailed -> shareAction.error
                queueAction is ActionFailed -> queueAction.error
                else -> detail.lastError
            }
            // Autoplay is on only for a LoadSuccess whose data is true; pending or failed lookups
            // give false, and non-Boolean data would throw on the cast.
            val autoplaySuccess = autoplay as? LoadSuccess<*>
            val autoplayEnabled = autoplaySuccess != null && autoplaySuccess.data as Boolean
            ContentDetailLoaded(
                content, related, progress, isBusy, isBookmarked, shareOptions, viewModel.displayOptions,
                isRefreshing, error, isCasting, autoplayEnabled, isOffline, isExpanded
            )
        }
    }
    emitter.emit(state)
}

/**
 * Observes the session source and rebuilds the detail through ContentDetailTransform on each
 * emission; transformLatest cancels an unfinished transform when the session changes.
 */
suspend fun emitContentDetail(emitter: FlowCollector<Any>, contentId: ContentId, viewModel: ContentDetailViewModel) {
    val id = contentId.value
    val useCase = viewModel.contentUseCase
    val repository = useCase.repository
    val detail = repository.sessionSource.observe().transformLatest(ContentDetailTransform(null, repository, id, 1))
    emitter.emitAll(detail)
}

/**
 * Eleven slots: station, favorite action, favorite flag, alarm action, refresh, offline, now
 * playing, playback status, progress, casting and share action.
 */
suspend fun emitStationState(emitter: FlowCollector<Any>, values: Array<Any?>, viewModel: StationViewModel) {
    val station = values[0] as Resource<*>
    val favoriteAction = values[1] as ActionState
    val isFavorite = values[2] as Boolean
    val alarmAction = values[3] as ActionState
    val refresh = values[4] as Resource<*>
    val isOffline = values[5] as Boolean
    val nowPlaying = values[6] as NowPlaying
    val status = values[7] as PlaybackStatus
    val progress = values[8] as Map<*, *>
    val isCasting = values[9] as Boolean
    val shareAction = values[10] as ActionState
    val state = when (station) {
        is ResourceLoading -> StationLoading
        is ResourceFailed -> StationError(station.error)
        is ResourceLoaded<*> -> {
            // Favorite and alarm actions make the screen busy; the share action in slot 10 is read
            // but not used in the loaded state.
            val actionRunning = favoriteAction is ActionInProgress || alarmAction is ActionInProgress
            val stationData = station.data as Station
            val playing = isPlaying(status)
            val isBusy = isLoading(refresh) || actionRunning
            // A failed favorite action takes priority; otherwise the station resource's last
            // error, possibly null, is shown.
            val error = if (favoriteAction is ActionFailed) favoriteAction.error else station.lastError
            StationLoaded(
                stationData, nowPlaying, playing, viewModel.favoriteStates, isFavorite, isBusy, progress,
                viewModel.scheduleStates, isCasting, isOffline, error, viewModel.displayOptions
            )
        }
    }
    emitter.emit(state)
}

/**
 * With no account, or an account without an id, a single successful empty list is emitted and no
 * remote fetch happens.
 */
suspend fun emitAccountMediaStatus(emitter: FlowCollector<Any>, account: Account?, repository: MediaStatusRepository) {
    val accountId = account?.id
    val empty = emptyList<Any>()
    val status = if (accountId != null) {
        val remote = repository.remote
        // With an id, the remote status fetch is wrapped by resourceFlow with an ErrorHandler and
        // then mapped through MappedResultFlow before being forwarded.
        val fetched = resourceFlow(ErrorHandler(3, null, 4), FetchMediaStatus(remote, accountId, empty, null))
        MappedResultFlow(fetched, 9)
    } else {
        SingleValueFlow(LoadSuccess(empty), 4)
    }
    emitter.emitAll(status)
}

/**
 * Same feed lookup as the podcast episodes, under the VIDEO_PODCAST type and the configured
 * region, but each value goes through ShowEpisodesTransform.
 */
suspend fun emitShowEpisodes(emitter: FlowCollector<Any>, contentId: ContentId, viewModel: ShowViewModel) {
    val feed = viewModel.episodeFeed
    val episodes = feed.observe(ContentKey(contentId.value, MediaType.VIDEO_PODCAST), viewModel.mediaConfig.region)
    episodes.collect(M_2(emitter, ShowEpisodesTransform(viewModel, null)))
}

/**
 * Eleven slots in fixed order, from the show resource in slot 0 to the casting flag in slot 10.
 */
suspend fun emitShowState(emitter: FlowCollector<Any>, values: Array<Any?>, viewModel: ShowViewModel) {
    val show = values[0] as Resource<*>
    val followAction = values[1] as ActionState
    val notifyAction = values[2] as ActionState
    val episodes = values[3] as Resource<*>
    val progress = values[4] as Map<*, *>
    val refresh = values[5] as Resource<*>
    val isFollowing = values[6] as Boolean
    val downloadAction = values[7] as ActionState
    val deleteAction = values[8] as ActionState
    val isOffline = values[9] as Boolean
    val isCasting = values[10] as Boolean
    val state = when (show) {
        ResourceLoading -> ShowLoading
        is ResourceFailed -> ShowError(show.error)
        is ResourceLoaded<*> -> {
            // Busy reflects only download and delete actions; follow and notify actions in
            // progress do not disable the screen.
            val actionRunning = downloadAction is ActionInProgress || deleteAction is ActionInProgress
            val items = if (episodes is ResourceLoaded<*>) episodes.data as List<*> else emptyList<Any>()
            // Error priority is follow, then download, then notify failure, falling back to the
            // show's last error.
            val error = when {
                followAction is ActionFailed -> followAction.error
                downloadAction is ActionFailed -> downloadAction.error
                notifyAction is ActionFailed -> notifyAction.error
                else -> show.lastError
            }
            val showData = (show.data as ShowPage).show
            val isLoadingEpisodes = isLoading(episodes)
            val downloadStates = viewModel.downloadStates
            val isBusy = isLoading(refresh) || actionRunning
            ShowLoaded(
                showData, items, isLoadingEpisodes, downloadStates, progress, isBusy, isFollowing,
                show.isRefreshing, isCasting, isOffline, error
            )
        }
    }
    emitter.emit(state)
}

/**
 * Fourteen slots; slot 10 may be null, and its value is then passed on as null.
 */
suspend fun emitVideoState(emitter: FlowCollector<Any>, values: Array<Any?>, viewModel: VideoViewModel) {
    val detail = values[0] as Resource<*>
    val favoriteAction = values[1] as ActionState
    val isFavorite = values[2] as Boolean
    val downloadAction = values[3] as ActionState
    val refresh = values[4] as Resource<*>
    val isOffline = values[5] as Boolean
    val extra = values[6] as Resource<*>
    val related = values[7] as List<*>
    val videoDetails = values[8] as VideoDetails
    val autoplay = values[9] as LoadResult
    val contentRef = values[10] as ContentRef?
    val contentRefValue = contentRef?.value
    val status = values[11] as PlaybackStatus
    val progress = values[12] as Map<*, *>
    val isCasting = values[13] as Boolean
    val state = when (detail) {
        is ResourceLoading -> VideoLoading
        is ResourceFailed -> VideoError(detail.error)
        is ResourceLoaded<*> -> {
            val actionRunning = favoriteAction is ActionInProgress || downloadAction is ActionInProgress
            // A safe cast is used: loaded data that is not a VideoDetail becomes a VideoError with
            // a message instead of throwing.
            val video = detail.data as? VideoDetail
            if (video == null) {
                VideoError(MessageError("Content detail is not a video"))
            } else {
                // Extra text is taken only from a loaded extra; while it loads or after it fails,
                // an empty string is used.
                val extraText = if (extra is ResourceLoaded<*>) (extra.data as VideoExtra).value else ""
                val seriesTitle = videoDetails.seriesTitle
                val playing = isPlaying(status)
                val isLoadingExtra = isLoading(extra)
                val isBusy = isLoading(refresh) || actionRunning
                // Error priority is favorite failure, then extra failure, then autoplay failure;
                // unlike the other screens there is no fallback to the detail's last error, so it
                // is otherwise null.
                val error = when {
                    favoriteAction is ActionFailed -> favoriteAction.error
                    extra is ResourceFailed -> extra.error
                    autoplay is LoadFailure -> autoplay.error
                    else -> null
                }
                VideoLoaded(
                    video, seriesTitle, extraText, contentRefValue, viewModel.favoriteStates, progress,
                    viewModel.downloadStates, playing, isFavorite, isBusy, isOffline, isLoadingExtra,
                    detail.isRefreshing, isCasting, viewModel.autoplayEnabled, related, videoDetails, error,
                    viewModel.displayOptions
                )
            }
        }
    }
    emitter.emit(state)
}

/**
 * Eight slots, with the preview in slot 6 used only while the collection loads.
 */
suspend fun emitCollectionState(emitter: FlowCollector<Any>, values: Array<Any?>, viewModel: CollectionViewModel) {
    val collection = values[0] as Resource<*>
    val followAction = values[1] as ActionState
    val shareAction = values[2] as ActionState
    val progress = values[3] as Map<*, *>
    val refresh = values[4] as Resource<*>
    val isOffline = values[5] as Boolean
    val preview = values[6] as ContentPreview
    val isCasting = values[7] as Boolean
    val state = when (collection) {
        ResourceLoading -> CollectionLoading(preview)
        is ResourceFailed -> CollectionError(collection.error)
        is ResourceLoaded<*> -> {
            val data = collection.data as MediaCollection
            val downloadStates = viewModel.downloadStates
            // The refresh resource is read directly rather than through isLoading: loading counts
            // as refreshing, failure does not, and a loaded refresh uses its own isRefreshing
            // flag.
            val refreshing = when (refresh) {
                ResourceLoading -> true
                is ResourceFailed -> false
                is ResourceLoaded<*> -> refresh.isRefreshing
            }
            // For example, a loaded refresh with isRefreshing false plus a share in progress still
            // gives a busy screen.
            val isBusy = refreshing || followAction is ActionInProgress || shareAction is ActionInProgress
            val error = if (followAction is ActionFailed) followAction.error else collection.lastError
            CollectionLoaded(
                data, downloadStates, progress, collection.isRefreshing, isOffline, isBusy, error, isCasting,
                viewModel.displayOptions
            )
        }
    }
    emitter.emit(state)
}

@Suppress("UNCHECKED_CAST")
suspend fun emitEntryDetails(emitter: FlowCollector<Any>, result: LoadResult, holder: EntryHolder) {
    val details = when (result) {
        is LoadPending -> SingleValueFlow(result, 4)
        is LoadFailure -> SingleValueFlow(result, 4)
        is LoadSuccess<*> -> {
            // The unchecked cast does not check elements; an element that is not a LibraryEntry
            // only fails when accessed in the id mapping below.
            val entries = result.data as List<LibraryEntry>
            val repository = holder.repository as EntryDetailsRepository
            val ids = entries.map { MediaId(it.mediaId) }
            val remote = repository.remote
            // Details for all entry ids are fetched in one request, wrapped by resourceFlow with a
            // FallbackHandler.
            val fetched = resourceFlow(FallbackHandler(3, null, 3), FetchEntryDetails(remote, ids, null))
            // The fetched flow is combined by y_2 with an EntryDetailsHandler for the repository,
            // then MappedFlow pairs it with the original entries.
            MappedFlow(18, y_2(fetched, EntryDetailsHandler(repository, null), 4), entries)
        }
    }
    emitter.emitAll(details)
}

/**
 * Waits for the first player state that passes StateFilterFlow; `first` throws
 * NoSuchElementException if that flow completes without one.
 */
suspend fun emitRelatedMedia(emitter: FlowCollector<Any>, viewModel: NowPlayingViewModel) {
    val playerStates = viewModel.playerConnection.controller.playerState
    val playerState = StateFilterFlow(playerStates, 14).first() as PlayerState
    val catalog = viewModel.catalog
    // The player state is captured once, so later track changes do not change which item's related
    // media are observed; a current item that is not a PlayableItem throws on the cast.
    val mediaId = (playerState.currentItem as PlayableItem).mediaId
    val related = catalog.observeMedia(MediaItemQuery(mediaId))
    // Values pass through DistinctCollector before reaching M_2 with RelatedMediaTransform, and
    // `collect` suspends until the catalog flow completes.
    related.collect(DistinctCollector(M_2(emitter, RelatedMediaTransform(viewModel, playerState, null)), 6))
}

/**
 * Same session-driven detail pipeline as emitContentDetail, but keyed by a ContentKey and called
 * with a use case directly instead of a view model.
 */
suspend fun emitContentDetailForKey(emitter: FlowCollector<Any>, key: ContentKey, useCase: ContentUseCase) {
    val id = key.contentId
    val repository = useCase.repository
    val detail = repository.sessionSource.observe().transformLatest(ContentDetailTransform(null, repository, id, 1))
    emitter.emitAll(detail)
}

/**
 * The profile fetch is wrapped by resourceFlow with an ErrorHandler and forwarded unchanged.
 */
suspend fun emitProfile(emitter: FlowCollector<Any>, repository: ProfileRepository) {
    val profile = resourceFlow(ErrorHandler(3, null, 7), FetchProfile(repository, null))
    emitter.emitAll(profile)
}

/**
 * Returns the next panel state; the side effect below runs before the transition is chosen, so it
 * happens even when the state stays closed.
 */
suspend fun reducePanelState(state: PanelState, event: PanelEvent, controller: PanelController): PanelState {
    // Only the closed state has a side effect: a reset closes, any other event clears the query.
    if (state is PanelClosed) {
        if (event == PanelReset) {
            controller.closeHandler.close()
        } else {
            controller.queryFlow.emit("")
        }
    }
    // Transition table: closed opens only on toggle; opened goes to active on advance and closes
    // on reset; active expands on confirm and closes on reset; expanded returns to active on
    // toggle and to opened, not closed, on reset.
    return when (state) {
        PanelClosed -> when (event) {
            PanelToggle -> PanelOpened
            PanelReset, PanelAdvance, PanelConfirm -> state
        }
        PanelOpened -> when (event) {
            PanelToggle -> state
            PanelReset -> PanelClosed
            PanelAdvance -> PanelActive
            PanelConfirm -> state
        }
        PanelActive -> when (event) {
            PanelToggle -> state
            PanelReset -> PanelClosed
            PanelAdvance -> state
            PanelConfirm -> PanelExpanded
        }
        PanelExpanded -> when (event) {
            PanelToggle -> PanelActive
            PanelReset -> PanelOpened
            PanelAdvance, PanelConfirm -> state
        }
    }
}

/**
 * Nine slots: schedule, live-selected flag, filter, nullable date, selected day outcome, offline
 * flag, reminder action, casting flag and playback status.
 */
suspend fun emitScheduleState(emitter: FlowCollector<Any>, values: Array<Any?>, viewModel: ScheduleViewModel) {
    val schedule = values[0] as Resource<*>
    val isLiveSelected = values[1] as Boolean
    val filter = values[2] as ScheduleFilter
    val date = values[3] as LocalDate?
    val selectedDay = values[4] as Outcome
    val isOffline = values[5] as Boolean
    val reminderAction = values[6] as ActionState
    val isCasting = values[7] as Boolean
    val status = values[8] as PlaybackStatus
    val state = when (schedule) {
        ResourceLoading -> ScheduleLoading
        is ResourceFailed -> ScheduleError(schedule.error)
        is ResourceLoaded<*> -> {
            // Playing and buffering are reported only for the live selection; for example STARTED
            // with isLiveSelected false gives isPlaying false.
            val isPlaying = isLiveSelected && status == PlaybackStatus.STARTED
            val isBuffering = isLiveSelected && status == PlaybackStatus.BUFFERING
            val isRefreshing = schedule.isRefreshing
            val entries = schedule.data as List<*>
            // A loaded schedule needs a channel in the arguments and a non-null date; otherwise
            // requireNotNull or `!!` throws.
            val channel = requireNotNull(viewModel.arguments.channel)
            val scheduleDate = date!!
            // A failed day lookup gives a null day, which is passed on as such.
            val day = when (selectedDay) {
                is LoadSuccess<*> -> selectedDay.data as ScheduleDay
                is LoadFailure -> null
            }
            // Busy comes from a reminder action in progress or live buffering; the refresh state
            // is not considered on this screen.
            val isBusy = reminderAction is ActionInProgress || isBuffering
            ScheduleLoaded(
                isRefreshing, schedule.lastError, entries, filter, isPlaying, channel, scheduleDate, day, isOffline,
                isBusy, isCasting
            )
        }
    }
    emitter.emit(state)
}
