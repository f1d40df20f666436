/*
 * When a podcast load succeeds, each first-page episode and the podcast itself become
 * title-and-image previews in the header-preview store.
 */
package app.color

import app.content4.ContentId
import app.podcast.model.Podcast
import datastate.ApiSuccessResult
import datastate.DataState
import headerpreview.Preview

class EpisodeMapWriter(
    private val repository: PodcastRepository,
    private val podcastId: String,
) {
    fun write(value: DataState<*>) {
        if (value is ApiSuccessResult<*>) {
            // This cast throws ClassCastException if the success payload is not a Podcast.
            val data = value.data as Podcast

            val itemIds =
                data.firstEpisodesPage.episodes.associate {
                    it.episodeContentReference.id to Preview(it.title, it.imageSrc)
                }
            repository.detailsHeaderPreviewDataSource.mergeContents(
                itemIds + (ContentId(podcastId) to Preview(data.title, data.headerImageSrc)),
            )
        }
    }
}
