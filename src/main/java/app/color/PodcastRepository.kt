/*
 * Groups the GraphQL client, the header-preview store and the playlist cache that the podcast
 * loaders share.
 */
package app.color

import app.contentstate.ContentStateStore
import app.podcast.graphql.ApolloClientHolder

class PodcastRepository(
    val podcastsGraphQlDataSource: ApolloClientHolder,
    val detailsHeaderPreviewDataSource: ContentStateStore,
    val audioPodcastPlaylistHandler: PodcastCacheManager,
)
