package app.color

import app.content4.ContentId
import app.content4.ContentReference
import app.content4.ContentType
import app.podcast.graphql.fetchEpisodesPage
import app.podcast.graphql.fetchVideoEpisodesPage
import app.result.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.onEach

/**
 * One page of the audio podcast [podcastId]'s episodes for its screen's pager (app.detail.ContentLoader
 * kind 2): the page after the episode whose cursor is [after] (the first page for null), as one
 * result (the page or the error). A page's episodes join the podcast's playlist in the
 * [PodcastCacheManager] (the next episode is taken from there) and the header previews.
 */
fun PodcastRepository.audioEpisodes(podcastId: ContentId, after: String?): Flow<DataState<*>> =
    flow {
        // The API's cursor of an episode is its id.
        val afterEpisode = after?.let { ContentReference(ContentId(it), ContentType.AUDIO) }
        emit(podcastsGraphQlDataSource.fetchEpisodesPage(podcastId, afterEpisode).last())
    }.onEach(PlaylistFetcher(this, podcastId.value)::fetch)

/**
 * One page of the video podcast [podcastId]'s episodes for its screen's pager (app.detail.ContentLoader
 * kind 2): the page after the episode whose cursor is [after] (the first page for null), as one
 * result. The playlist is audio's: these join none.
 */
fun PodcastRepository.videoEpisodes(podcastId: ContentId, after: String?): Flow<DataState<*>> =
    flow { emit(podcastsGraphQlDataSource.fetchVideoEpisodesPage(podcastId, after).last()) }
