/*
 * When an episodes-page load succeeds, caches that page's episodes as the podcast's playlist and
 * then merges each episode's title and image into the header-preview store; other states do
 * nothing.
 */
package app.color

import app.content4.ContentId
import app.podcast.model.Episode
import app.podcast.model.EpisodesPage
import datastate.ApiSuccessResult
import datastate.DataState
import headerpreview.Preview

class PlaylistFetcher(
    private val repository: PodcastRepository,
    private val podcastId: String,
) {
    fun fetch(value: DataState<*>) {
        if (value is ApiSuccessResult<*>) {
            val episodes = (value.data as EpisodesPage).episodes
            cachePlaylist(episodes)

            // Only episode entries are merged here, with no entry for the podcast itself.
            repository.detailsHeaderPreviewDataSource.mergeContents(episodes.associate { it.episodeContentReference.id to Preview(it.title, it.imageSrc) })
        }
    }

    private fun cachePlaylist(episodes: List<Episode>) {
        repository.audioPodcastPlaylistHandler.cachePodcastShow(podcastId, episodes)
    }
}
