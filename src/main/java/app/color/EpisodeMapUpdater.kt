/*
 * Merges preview entries from a successful podcast load into the shared header-preview store, and
 * ignores any other state.
 */
package app.color

import app.content4.ContentId
import app.podcast.model.Podcast
import datastate.ApiSuccessResult
import datastate.DataState
import headerpreview.Preview

class EpisodeMapUpdater(
    private val repository: PodcastRepository,
    private val podcastId: String,
) {
    fun update(value: DataState<*>) {
        if (value is ApiSuccessResult<*>) {
            val data = value.data as Podcast
            val items = data.firstEpisodesPage.episodes
            // The podcast entry is added last, so it replaces any episode entry that has the same
            // id.
            repository.detailsHeaderPreviewDataSource.mergeContents(
                items.associate { it.episodeContentReference.id to Preview(it.title, it.imageSrc) } +
                    (ContentId(podcastId) to Preview(data.title, data.headerImageSrc)),
            )
        }
    }
}
