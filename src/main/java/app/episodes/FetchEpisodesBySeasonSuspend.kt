/*
 * Wraps limit and the nullable cursor in Optional.Present, so both are sent even when null, then
 * executes EpisodesBySeasonQuery and returns the response as Any.
 */
package app.episodes

import com.apollographql.apollo3.api.Optional
suspend fun fetchEpisodesBySeason(
  source: ApolloSource,
  id: String,
  limit: Int,
  beforeEpisode: String?,
): Any {
    return source.apolloClient.query(
      EpisodesBySeasonQuery(
          id = id,
          limit = Optional.Present(limit),
          beforeEpisode = Optional.Present(beforeEpisode),
      ),
    ).execute()
}
