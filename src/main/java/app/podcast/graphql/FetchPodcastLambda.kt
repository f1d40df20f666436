package app.podcast.graphql

// ----------------------------------------------------------------------------
// Audio podcast details.

suspend fun ApolloClientHolder.fetchPodcast(podcastId: String) =
    apolloClient.query(AudioPodcastDetailsQuery(id = podcastId)).execute()
