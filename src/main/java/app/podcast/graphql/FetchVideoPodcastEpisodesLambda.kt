/*
 * Fetches one page of video podcast episodes; a null after maps to Optional.Absent, which leaves
 * the after variable out of the request.
 */
package app.podcast.graphql

import com.apollographql.apollo3.api.Optional

suspend fun ApolloClientHolder.fetchVideoPodcastEpisodes(podcastId: String, after: String?) =
    apolloClient.query(
        GetVideoPodcastEpisodesQuery(
            podcastId = podcastId,
            after = after?.let { Optional.Present(it) } ?: Optional.Absent,
        ),
    ).execute()
