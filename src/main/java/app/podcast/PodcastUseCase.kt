/*
 * Builds a flow of podcast detail states. createStateFlow combines a FlowOperator with the GraphQL
 * details fetch for the given podcast id. Each emitted state is also passed to an
 * EpisodeMapUpdater bound to the same repository and id.
 */
package app.podcast

import app.color.EpisodeMapUpdater
import app.color.PodcastRepository
import app.podcast.graphql.FetchPodcastDetailsLambda
import app.core.createStateFlow
import app.content.detail.DetailErrorHandler as FlowOperator
import kotlinx.coroutines.flow.onEach
import app.result.DataState
import kotlinx.coroutines.flow.Flow

class PodcastUseCase(
    public val repository: PodcastRepository,
    // Not used beyond construction; every variant stores the repository the same way.
    variant: Int,
) {

    public fun observePodcast(
        podcastId: String,
    ): Flow<DataState<*>> =
            createStateFlow(
                FlowOperator(3, null, 17),
                FetchPodcastDetailsLambda(repository.podcastsGraphQlDataSource, podcastId, null),
            ).onEach(EpisodeMapUpdater(repository, podcastId)::update)

}
