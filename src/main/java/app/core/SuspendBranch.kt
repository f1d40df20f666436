/*
 * Runs one of many screen-specific flow-building steps, picked by kind, as a suspend (collector,
 * value) function that can be passed to transformLatest. The untyped fields first and second are
 * cast to whatever the chosen branch needs, so a kind that doesn't match the constructor arguments
 * only fails, with a ClassCastException, when invoke runs. Most branches use value (a session,
 * user id, content reference, detail, outcome or access/enabled pair) and a repository or service
 * from first to build a flow. They either forward that flow with emitAll or collect it through a
 * MappingCollector that applies an update built from second. Branch 5 builds a nested kind-4
 * instance, and any kind above 21 falls to the playlist branch.
 */
package app.core

import androidx.core.view.FlowSupport
import androidx.datastore.preferences.protobuf.RequestMappers
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.StringUtil
import app.access.AccessDenied
import app.access.AccessState
import app.artist.ArtistSavedUpdate
import app.artist.ArtistViewModel
import app.artist.model.ArtistInfo
import app.catalog.CatalogRequest
import app.catalog.EmptyCatalog
import app.catalog.source.CatalogSource
import app.clip.ClipProgressUpdate
import app.clip.ClipViewModel
import app.common.FlowBuilders
import app.config.LoadConfig
import app.content.ContentDetail
import app.converters.ContentTypeConverter
import app.detail.DetailViewModel
import app.di.ComponentHolder
import app.di.DependencyHolder
import app.downloads.db.DownloadQuery
import app.episode.EpisodeProgressUpdate
import app.episode.EpisodeSavedUpdate
import app.episode.EpisodeViewModel
import app.errors.ErrorMapper
import app.failures.UnhandledCaseException
import app.handlers.FallbackHandler
import app.home.HomeStateCombiner
import app.home.HomeViewModel
import app.library.DownloadsCombiner
import app.library.LibraryRepository
import app.library.MediaLoadedTransform
import app.library.MediaStateTransform
import app.mapping.MediaMappers
import app.media.MediaItem
import app.model.ContentHeader
import app.model.ContentRef
import app.content4.ContentType
import app.model.MediaType
import app.operators.EventMappingFlow
import app.operators.ListMappingFlow
import app.placeholder.NoMedia
import app.playlist.PlaylistBlock
import app.playlist.PlaylistRepository
import app.podcast.PodcastProgressUpdate
import app.podcast.PodcastSavedUpdate
import app.podcast3.PodcastViewModel
import app.programs.CombinedProgramsFlow
import app.programs.ProgramRepository
import app.programs.ProgramService
import app.programs.ProgramTransform
import app.programs.api.FetchProgramBlock
import app.programs.model.Program
import app.refs.ItemRef
import app.remote.FetchMediaBlock
import app.requests.RequestInfo
import app.result.ErrorInfo
import app.result.Failure
import app.auth5.Outcome
import app.result.Pending
import app.result.Success
import app.series.SeriesSavedUpdate
import app.series.SeriesViewModel
import app.session.Session
import app.settings.PreferenceSource
import app.shared.CombinedStateTransform
import app.shared.DerivedFlow
import app.shared.ForwardingCollector
import app.shared.MappedResultFlow
import app.shared.PairTransform
import app.shared.StateHolder
import app.show.ShowProgressUpdate
import app.show.ShowSavedUpdate
import app.show.ShowViewModel
import app.state.ProgressRepository
import app.state.SavedStateRepository
import app.station.StationProgressUpdate
import app.station.StationSavedUpdate
import app.station.StationViewModel
import app.sync.SyncService
import app.sync.api.SyncBlock
import app.sync.FlowAdapter
import app.user.UserFlowSource
import app.user.UserId
import flow.MappingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

// One collector block shared by several screens; kind picks which one runs.
@Suppress("UNCHECKED_CAST")
class SuspendBranch(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * Shortcut for the error branch: kind 2 needs an ErrorMapper in first and the RequestInfo in
     * second, and gets the Throwable as value.
     */
    constructor(errorMapper: ErrorMapper, request: RequestInfo) : this(errorMapper, request, 2)

    /**
     * Called once for each upstream value, and value is cast to the type the branch needs without
     * checks. Branches that call emitAll or collect suspend until the inner flow completes or the
     * caller is cancelled.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            // Ignores value and forwards every element of LoadBlock, built from first and second
            // and run through FlowBuilders.safeFlow with an ErrorHandler.
            0 -> collector.emitAll(
                FlowBuilders.safeFlow(ErrorHandler(3, null, 0), LoadBlock(first as Loader, second as LoadConfig, null))
            )
            1 -> {
                // A null session gives a null account, which is still passed to PairTransform
                // rather than skipped.
                val session = value as Session?
                val account = session?.account()
                val preferences = (first as PreferenceSource).observe()
                val state = (second as StateHolder).state
                val transform = PairTransform(account, null, 0)
                // combine waits until both preferences and state have emitted, then emits again
                // each time either one changes.
                collector.emitAll(combine(preferences, state, transform))
            }
            2 -> {
                val error = value as Throwable
                val request = second as RequestInfo
                // Emits exactly one mapped result for each error and returns, so this branch never
                // suspends on an inner flow.
                val result = (first as ErrorMapper).toResult(request, error)
                collector.emit(result)
            }
            3 -> {
                val userId = (value as UserId).value
                val repository = first as LibraryRepository
                val store = repository.downloadStore
                val mediaType = second as MediaType
                // The ordinal picks the content types: 0 gives all four, 1 the two video types, 2
                // the two audio types. Any other ordinal throws UnhandledCaseException before a
                // query is built.
                val contentTypes = when (mediaType.ordinal) {
                    0 -> listOf(ContentType.VIDEO, ContentType.VIDEO_PODCAST, ContentType.AUDIO, ContentType.AUDIO_PODCAST)
                    1 -> listOf(ContentType.VIDEO, ContentType.VIDEO_PODCAST)
                    2 -> listOf(ContentType.AUDIO, ContentType.AUDIO_PODCAST)
                    else -> throw UnhandledCaseException(9)
                }
                val dao = store.dao
                // Downloads of the user, filtered by the content types of the media type
                val builder = StringBuilder()
                // The IN list gets one placeholder for each content type, so its length must match
                // the binding loop below.
                builder.append("SELECT * FROM PersistedDownloadMetaData INNER JOIN PersistedUserMetaData as user\n            ON contentId = user.foreignContentId WHERE user.userId = ? AND contentType in (")
                val size = contentTypes.size
                StringUtil.appendPlaceholders(builder, size)
                // For ordinal 0 the text ends with "contentType in (?,?,?,?)" followed by the
                // newest-first ORDER BY.
                val sql = builder.append(")").append("\n").append("            ORDER BY user.createdAt DESC")
                    .toString()
                // The argument count is size + 1 because slot 1 holds the user id and slots 2
                // through size + 1 hold the content types, so four types need 5 slots.
                val query = RoomSQLiteQuery.acquire(sql, size + 1)
                query.bindString(1, userId)
                // Binding indexes start at 1, so the content types begin at 2, right after the
                // user id.
                var index = 2
                for (contentType in contentTypes) {
                    query.bindString(index, ContentTypeConverter.toValue(contentType))
                    index++
                }
                val tables = arrayOf("PersistedDownloadMetaData", "PersistedUserMetaData")
                // The flow runs the query again whenever either listed table changes, and false
                // means the query isn't run inside a transaction.
                val downloads = CoroutinesRoom.createFlow(dao.database, false, tables, DownloadQuery(dao, query, 1))
                val downloadList = ListMappingFlow(downloads, 1)
                val tracker = repository.downloadTracker
                val trackerEvents = EventMappingFlow(tracker.events, 1)
                val trackedDownloads = DerivedFlow(4, trackerEvents, tracker)
                val combiner = DownloadsCombiner(3, null, 0)
                // distinctUntilChanged drops a combined result equal to the one before, so table
                // or tracker events that leave the list unchanged emit nothing.
                collector.emitAll(combine(downloadList, trackedDownloads, combiner).distinctUntilChanged())
            }
            4 -> {
                val userId = (value as UserId).value
                val repository = first as LibraryRepository
                val service = repository.mediaService
                val media = second as MediaItem
                val mediaId = media.mediaId
                // flow() only builds a cold flow around FetchMediaBlock, and nothing runs until
                // collect on the last line of this branch.
                val remote = flow(FetchMediaBlock(service, mediaId, null))
                val toState = MediaStateTransform(repository, media, userId, null)
                val markLoaded = MediaLoadedTransform(repository, media, null)
                // The collectors are nested so that toState is outermost, in front of downstream,
                // and markLoaded is innermost, directly in front of collector.
                val downstream = ForwardingCollector(MappingCollector(collector, markLoaded), 21)
                remote.collect(MappingCollector(downstream, toState))
            }
            5 -> {
                val pair = value as Pair<*, *>
                val status = pair.first as AccessState
                val enabled = pair.second as Boolean
                // Media loads only when access isn't denied and enabled is true. Otherwise a
                // single Success(NoMedia) is emitted and the branch completes.
                val next = if (status !is AccessDenied && enabled) {
                    val repository = (first as DependencyHolder).instance as LibraryRepository
                    val media = MediaMappers.toMediaItem(second as ContentDetail)
                    val userIds = repository.userSource.observe()
                    // transformLatest with a kind-4 instance cancels the running media load and
                    // starts a new one whenever another user id arrives.
                    val latest = FlowAdapter(userIds, 4).transformLatest(SuspendBranch(repository, media, 4))
                    MappedResultFlow(latest, 6)
                } else {
                    flowOf(Success(NoMedia))
                }
                collector.emitAll(next)
            }
            6 -> {
                val viewModel = first as DetailViewModel
                // The cache entries value is cast to Flow without a check, unlike the other five
                // sources.
                val flows = arrayOf(
                    viewModel.items,
                    ((second as ComponentHolder).userComponent as UserFlowSource).observe(),
                    viewModel.player.session.status.observe(),
                    viewModel.downloads.repository.cache.entries.value as Flow<Any?>,
                    viewModel.filter,
                    viewModel.sort
                )
                // combineTransform runs CombinedStateTransform only after all six flows have
                // emitted at least once, and again after each later change.
                collector.emitAll(combineTransform(*flows, transform = CombinedStateTransform(null, viewModel, 14)))
            }
            7 -> {
                val outcome = value as Outcome
                // Pending and Failure outcomes are passed on unchanged as one-element flows, and
                // only a Success spreads into requests for each program.
                val next = if (outcome is Pending) {
                    flowOf(outcome)
                } else if (outcome is Failure) {
                    flowOf(outcome)
                } else {
                    if (outcome !is Success) {
                        throw UnhandledCaseException(9)
                    }
                    // One fetch flow is built for each program, so an empty list gives
                    // CombinedProgramsFlow an empty array.
                    val programs = outcome.data as List<Program>
                    val flows = programs.map { program ->
                        val programId = program.id
                        val service = first as ProgramService
                        // The same token string is passed to the transform of every program.
                        val token = second as String
                        val programRepository = service.repository as ProgramRepository
                        val api = programRepository.api
                        // transformLatest sits after the fetch for each program, so a new fetch
                        // result cancels only that program's previous ProgramTransform.
                        FlowSupport.wrapFlow(
                            FlowBuilders.safeFlow(ErrorHandler(3, null, 27), FetchProgramBlock(api, programId, null))
                                .transformLatest(ProgramTransform(null, programRepository, token, programId))
                        )
                    }
                    CombinedProgramsFlow(flows.toList().toTypedArray(), 0)
                }
                collector.emitAll(next)
            }
            8 -> {
                val pair = value as Pair<*, *>
                val status = pair.first as AccessState
                val enabled = pair.second as Boolean
                // Uses the same access and enabled rule as branch 5, but a failed check gives a
                // single Success(EmptyCatalog) instead of loading the catalog.
                val next = if (status !is AccessDenied && enabled) {
                    val source = ((first as DependencyHolder).instance as CatalogSource)
                        .observe(RequestMappers.toQuery(second as CatalogRequest))
                    // The catalog source is observed with a query mapped from the CatalogRequest
                    // held in second.
                    FlowAdapter(source, 6)
                } else {
                    flowOf(Success(EmptyCatalog))
                }
                collector.emitAll(next)
            }
            // Branches 9 to 21 share one pattern: observe saved or progress state for an id from
            // first, and collect it through a MappingCollector with an update built from the view
            // model in second. Each returns only when that source completes or the caller is
            // cancelled.
            9 -> {
                val id = (value as ContentRef).id
                val source = (first as SavedStateRepository).observe(id)
                val update = EpisodeSavedUpdate(second as EpisodeViewModel, null)
                source.collect(MappingCollector(collector, update))
            }
            10 -> {
                val id = (value as ContentRef).id
                // Same id as branch 9, but it reads from the progress repository, so episode
                // progress and saved state stay in separate collections.
                val source = (first as ProgressRepository).observe(id)
                val update = EpisodeProgressUpdate(second as EpisodeViewModel, null)
                source.collect(MappingCollector(collector, update))
            }
            11 -> {
                val home = first as HomeViewModel
                val sections = home.sections
                val userFlow = ((second as ComponentHolder).userComponent as UserFlowSource).observe()
                val combiner = HomeStateCombiner(home, null, 0)
                collector.emitAll(combine(sections, home.banners, userFlow, home.recent, combiner))
            }
            12 -> {
                val detail = value as ContentDetail
                // The header is built from the detail's id and kind so that observeHeader can take
                // the title alongside it.
                val header = ContentHeader(detail.id(), detail.kind())
                val title = detail.title()
                val source = (first as SavedStateRepository).observeHeader(header, title)
                val update = SeriesSavedUpdate(second as SeriesViewModel, null)
                source.collect(MappingCollector(collector, update))
            }
            13 -> {
                val id = (value as ItemRef).id
                val source = (first as SavedStateRepository).observe(id)
                val update = PodcastSavedUpdate(second as PodcastViewModel, null)
                source.collect(MappingCollector(collector, update))
            }
            14 -> {
                val id = (value as ItemRef).id
                val source = (first as ProgressRepository).observe(id)
                val update = PodcastProgressUpdate(second as PodcastViewModel, null)
                source.collect(MappingCollector(collector, update))
            }
            15 -> {
                val userId = value as UserId?
                val id = userId?.value
                // A null UserId value or a null id inside it gives one Failure with the message
                // below, and the sync API is not called.
                val next = if (id != null) {
                    val api = (first as SyncService).api
                    val items = second as List<*>
                    // SyncBlock gets the user id and every item from second, and its flow is run
                    // through FlowBuilders.safeFlow with a FallbackHandler.
                    FlowBuilders.safeFlow(FallbackHandler(3, null, 4), SyncBlock(api, id, items, null))
                } else {
                    val error = ErrorInfo("User id not found")
                    flowOf(Failure(error))
                }
                collector.emitAll(next)
            }
            16 -> {
                val id = (value as ContentRef).id
                val source = (first as SavedStateRepository).observe(id)
                val update = ShowSavedUpdate(second as ShowViewModel, null)
                source.collect(MappingCollector(collector, update))
            }
            17 -> {
                val id = (value as ContentRef).id
                val source = (first as ProgressRepository).observe(id)
                val update = ShowProgressUpdate(second as ShowViewModel, null)
                source.collect(MappingCollector(collector, update))
            }
            18 -> {
                val detail = value as ContentDetail
                // Unlike branch 12, the station branch observes by the detail id alone, with no
                // header or title.
                val source = (first as SavedStateRepository).observe(detail.id())
                val update = StationSavedUpdate(second as StationViewModel, null)
                source.collect(MappingCollector(collector, update))
            }
            19 -> {
                val detail = value as ContentDetail
                val source = (first as ProgressRepository).observe(detail.id())
                val update = StationProgressUpdate(second as StationViewModel, null)
                source.collect(MappingCollector(collector, update))
            }
            20 -> {
                val artist = value as ArtistInfo
                // Artist saved state is observed by header and title in the same way as series in
                // branch 12.
                val header = ContentHeader(artist.id, artist.kind)
                val source = (first as SavedStateRepository).observeHeader(header, artist.title)
                val update = ArtistSavedUpdate(second as ArtistViewModel, null)
                source.collect(MappingCollector(collector, update))
            }
            21 -> {
                // The clip branch takes a ContentHeader as value, not a ContentRef or ItemRef, and
                // reads only its id.
                val id = (value as ContentHeader).id
                val source = (first as ProgressRepository).observe(id)
                val update = ClipProgressUpdate(second as ClipViewModel, null)
                source.collect(MappingCollector(collector, update))
            }
            else -> collector.emitAll(
                FlowBuilders.safeFlow(
                    FallbackHandler(3, null, 5),
                    PlaylistBlock(first as PlaylistRepository, second as MediaType, null)
                )
            )
        }
    }
}
