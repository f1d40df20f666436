package app.podcast.graphql

// ----------------------------------------------------------------------------
// Video podcast details.

suspend fun ApolloClientHolder.fetchPodcastDetails(podcastId: String) =
    apolloClient.query(GetVideoPodcastDetailsQuery(id = podcastId)).execute()
