package app.sync


import app.result.Loading
import app.dispatch.AuthState
import app.auth5.AuthTokens
import app.auth.refresh.AuthRepository
import app.content4.MediaTypeFilter
import app.dispatch.VersionedState
import app.dispatch.VersionedStateComparator
import app.dispatch.isPreferred
import app.result.ApiErrorResult
import app.fetch.ApiSuccessResult
import app.fetch.DataState
import app.playback.PlayableItem
import app.playback.PlaybackTimer
import app.playback.state.AudioStreamType
import app.playback.state.ContentSource
import app.playback.state.LifecycleState
import app.playback.state.PodcastEpisodeState
import app.playback.state.SuccessState
import app.podcast.model.Episode
import app.search2.SearchViewModel
import app.search2.SubmittedSearch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class StateMapperLambda {

    /**
     * Combines LifecycleState (b), Episode? (c) and ContentSource (d).
     * Returns true if the source is the podcast episode with the same id and the lifecycle is started.
     */
    suspend fun mapPlayerMetadata(
        b: LifecycleState,
        c: Episode?,
        d: ContentSource
    ): Boolean {
        // A non-podcast source, a null episode or an episode without an id all yield false.
        var isSameEpisode = false
        if (d is PodcastEpisodeState) {
            val episodeId = c?.episodeContentReference?.id
            if (episodeId != null && d.episodeContentReference.id == episodeId &&
                b == LifecycleState.STARTED
            ) {
                isSameEpisode = true
            }
        }
        return isSameEpisode
    }

    /**
     * If an audio stream is playing while the lifecycle is started, restarts the timer with the current time
     */
    suspend fun mapAudioStream(
        a: SuccessState,
        b: LifecycleState,
        c: PlaybackTimer
    ) {
        // This cast throws if mediaMetaData is not a PlayableItem.
        if ((a.mediaMetaData as PlayableItem).contentSource is AudioStreamType) {
            when (b) {
                LifecycleState.STARTED -> {
                    // The start time is wall-clock milliseconds since the epoch, held as a
                    // Duration.
                    c.startTime = System.currentTimeMillis().toDuration(DurationUnit.MILLISECONDS)
                    // Both the pending item and the last item are cleared when timing restarts.
                    c.pendingItem = null
                    c.lastItem.set(null)
                }
                else -> {}
            }
        }
    }

    /**
     * Maps DataState to a sync flow or a single result, depending on the auth tokens
     */
    suspend fun mapSubscriptionSync(
        a: DataState<*>,
        b: AuthTokens,
        d: AuthRepository
    ): Flow<Any?> {
        return when (a) {
            // Empty and error states pass through as single-value flows. The error is rebuilt with
            // the same reason.
            Loading -> flowOf(Loading)
            is ApiErrorResult -> flowOf(ApiErrorResult(a.error))
            is ApiSuccessResult<*> -> {
                if (b is AuthState) {
                    // restarts the sync each time the stored auth data changes
                    val source = d.appAuthDataSource.data.distinctUntilChanged()
                    // Null auth data is skipped. New auth data cancels a sync that is still
                    // running and starts another.
                    val syncFlow = source.filterNotNull().transformLatest { emitAll(d.sync(it)) }
                    // Null sync results are dropped. Each result is mapped together with the
                    // original success state and tokens.
                    syncFlow.filterNotNull().transformLatest { emit(d.syncState(it, a, b)) }
                } else {
                    // Tokens that are not an AuthState get a single ApiSuccessResult(Unit) and no
                    // sync.
                    flowOf(ApiSuccessResult(Unit))
                }
            }
        }
    }

    /**
     * Keeps the newer of two states; on equal versions the comparator decides
     */
    suspend fun pickNewerState(
        previous: VersionedState,
        current: VersionedState,
        comparator: VersionedStateComparator
    ): VersionedState {
        var keepCurrent = false
        // For example, with previous version 3, a current version of 4 is kept outright and 3 goes
        // to the comparator.
        if (current.version > previous.version) {
            keepCurrent = true
        } else if (current.version >= previous.version) {
            keepCurrent = isPreferred(current.value, previous.value, comparator)
        }
        return if (keepCurrent) current else previous
    }

    /**
     * Maps a search string input to SubmittedSearch
     */
    suspend fun mapContentSearch(
        input: String,
        param: MediaTypeFilter,
        viewModel: SearchViewModel
    ): SubmittedSearch {
        return SubmittedSearch(input, param, viewModel.suggestionRepository)
    }
}
