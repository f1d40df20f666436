/*
 * Fetches one page of audio podcast episodes; a null cursor becomes Optional.Absent, so no after
 * variable is sent.
 */
package app.podcast.graphql

import com.apollographql.apollo3.api.Optional

suspend fun ApolloClientHolder.fetchPodcastEpisodes(podcastId: String, after: String?) =
    apolloClient.query(
        AudioPodcastEpisodesQuery(
            podcastId = podcastId,
            after = after?.let { Optional.Present(it) } ?: Optional.Absent,
        ),
    ).execute()
