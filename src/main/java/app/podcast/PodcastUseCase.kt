package app.podcast

import app.color.EpisodeMapUpdater
import app.color.PodcastRepository
import app.podcast.graphql.FetchPodcastDetailsLambda
import flow.BookmarkFlow
import shared.FlowOperator
import support.FlowBuilders

class PodcastUseCase(
    public val repository: PodcastRepository,
    // Not used beyond construction; every variant stores the repository the same way.
    variant: Int,
) {

    /**
     * Each call builds a new flow for podcastId, with details from repository.graphQlSource and
     * colors from an EpisodeMapUpdater on the same repository.
     */
    public fun observePodcast(
        podcastId: String,
    ): BookmarkFlow =
        BookmarkFlow(
            contentFlow = FlowBuilders.buildFlow(
                FlowOperator(3, null, 17),
                FetchPodcastDetailsLambda(repository.graphQlSource, podcastId, null),
            ),
            letterColorFetcher = EpisodeMapUpdater(repository, podcastId, null),
            4,
        )

}
