/*
 * Keeps an in-memory playlist of episodes for each podcast and, when autoplay is on, tells
 * collectors through a channel which episode should play next. Screens fill the cache with
 * cachePodcastShow, and lifecycle states from the player drive updatePlayerState. A change from
 * STARTED to PREPARED loads the next episode from the cache and, near the end of the known list,
 * fetches and caches the following page. Each access to the cache map happens under the one mutex.
 * All work runs in a supervised scope on the injected dispatcher, so one failing coroutine does
 * not cancel the others.
 */
package app.color

import app.content4.ContentId
import app.media.MediaMetaData
import app.playback2.PlaybackDataProvider
import app.playback.state.LifecycleState
import app.playback.state.PodcastEpisodeState
import app.playback.state.SuccessState
import app.podcast.graphql.ApolloClientHolder
import app.podcast.graphql.fetchEpisodesPage
import app.podcast.model.Episode
import app.podcast.model.Idle
import app.podcast.model.Empty
import app.podcast.model.EpisodesPage
import app.podcast.model.NextEpisode
import app.podcast.model.PodcastEvent
import app.result.ApiSuccessResult
import app.settings3.SettingsProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PodcastCacheManager(
    val audioPlayer: PlaybackDataProvider,
    private val podcastsGraphQlDataSource: ApolloClientHolder,
    private val userPreferenceDataSource: SettingsProvider,
    ioDispatcher: CoroutineDispatcher,
) {
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)
    private val mutex = Mutex()
    /**
     * Sets come from NewSetFactory, so episodes keep the order they were added in, and
     * loadNextEpisode relies on that order to find the following one.
     */
    private val cache = mutableMapOf<ContentId, MutableSet<Episode>>()
    /**
     * Rendezvous channel: each send suspends until a collector receives, which is why every send
     * runs in its own launched coroutine.
     */
    val channel = Channel<PodcastEvent>()
    /**
     * The previous lifecycle state; it starts as NONE, so the first state received cannot trigger
     * a load.
     */
    private var playerState: LifecycleState = LifecycleState.NONE

    init {
        scope.launch {
            // Because the channel has no buffer, this coroutine waits until the first collector
            // takes Idle.
            channel.send(Idle)
        }

        audioPlayer.playbackInteractor.lifecycleStates()
            .onEach { updatePlayerState(it) }
            .launchIn(scope)
    }

    fun clearCache() {
        scope.launch {
            mutex.lock()
            try {
                cache.clear()
            } finally {
                mutex.unlock()
            }
        }
    }

    private suspend fun cacheEpisodes(podcastId: String, eps: List<Episode>) {
        mutex.lock()
        try {
            // The first call for a podcast creates its empty set; later calls append to the
            // existing set.
            val episodes = cache.computeIfAbsent(ContentId(podcastId), NewSetFactory)
            episodes.addAll(eps)
        } finally {
            mutex.unlock()
        }
    }

    fun pruneCache() {
        scope.launch {
            // Suspends until the player reports a SuccessState, then reads the content from that
            // state's metadata.
            val state = audioPlayer.playbackState.filterIsInstance<SuccessState>().first()
            val content = (state.mediaMetaData as MediaMetaData).content

            mutex.lock()
            try {
                // Keep only the episodes of the podcast that is playing now.
                if (content is PodcastEpisodeState) {
                    // For example, with episodes cached for podcasts A and B while an episode of A
                    // plays, only the entry for A remains.
                    cache.entries.retainAll { it.key == content.podcastId }
                } else {
                    cache.clear()
                }
            } finally {
                mutex.unlock()
            }
        }
    }

    private suspend fun updatePlayerState(state: LifecycleState) {
        // The autoplay setting is read again for every lifecycle state.
        val shouldLoad = userPreferenceDataSource.isAutoplayEnabled().first()

        // For example, STARTED followed by PREPARED with autoplay on loads the next episode, while
        // PREPARED after any other state does nothing.
        if (playerState == LifecycleState.STARTED && state == LifecycleState.PREPARED && shouldLoad) {
            scope.launch {
                loadNextEpisode()
            }
        }

        // This runs after the check, so the comparison above always sees the state before this
        // one.
        playerState = state
    }

    /**
     * Sends a caller-chosen episode as the next one, and does it in the scope because the send
     * waits for a receiver.
     */
    fun emitEvent(event: Episode) {
        scope.launch {
            channel.send(NextEpisode(event))
        }
    }

    private suspend fun loadNextEpisode() {
        val state = audioPlayer.playbackState.filterIsInstance<SuccessState>().first()
        val media = state.mediaMetaData as MediaMetaData
        val content = media.content
        if (content !is PodcastEpisodeState) {
            return
        }

        // The set is copied while the lock is held, so episodes added concurrently cannot change
        // the list searched below.
        val episodes = mutex.withLock {
            cache[content.podcastId]?.toList()
        }
        if (episodes == null) {
            return
        }

        val index = episodes.indexOfFirst { it.mediaId == media.contentId }
        if (index == -1) {
            return
        }

        // Fetch the following page while the second-to-last known episode plays.
        if (index == episodes.lastIndex - 1) {
            // With five episodes at indices 0 to 4, playing index 3 triggers the fetch. The new
            // page is cached in a separate coroutine, so it is not part of this list.
            fetchAndCacheEpisodes(episodes[index], content.podcastId.value)
        }

        // Playing the last known episode sends Empty, because there is no element at index + 1.
        val nextEpisode = episodes.getOrNull(index + 1)
        if (nextEpisode == null) {
            channel.send(Empty)
        } else {
            channel.send(NextEpisode(nextEpisode))
        }
    }

    private suspend fun fetchAndCacheEpisodes(
        episode: Episode,
        podcastId: String
    ) {
        // last() waits for the flow to complete and takes its final result; a result that is not a
        // success caches nothing.
        val result = podcastsGraphQlDataSource
            .fetchEpisodesPage(episode.podcastId, episode.episodeContentReference)
            .last()
        if (result is ApiSuccessResult<*>) {
            val page = result.data as EpisodesPage
            scope.launch {
                cacheEpisodes(podcastId, page.episodes as List<Episode>)
            }
        }
    }

    /**
     * The screen that collected the events is gone: an event still waiting for a receiver (the last
     * content sent) is taken off the channel, so the next screen does not act on it.
     */
    fun cancelLastContent() {
        // tryReceive never suspends. Each success resumes one waiting sender, and the loop ends
        // once no sender is waiting.
        while (channel.tryReceive().isSuccess) {
            // Dropped.
        }
    }

    /** A podcast's episodes as its screen loaded them: the playlist the next episode is taken from. */
    fun cachePodcastShow(podcastId: String, episodes: List<Episode>) {
        scope.launch {
            cacheEpisodes(podcastId, episodes)
        }
    }
}
