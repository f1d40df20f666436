package app.episodes

import saveable.state.k_2
import q3.z_2

/**
 * A null beforeEpisode is still wrapped and passed, just like limit.
 */
suspend fun fetchEpisodesBySeason(
  source: ApolloSource,
  id: String,
  limit: Int,
  beforeEpisode: String?,
): Any {
    return k_2(
      source.apolloClient,
      EpisodesBySeasonQuery(
          id = id,
          limit = z_2(limit),
          beforeEpisode = z_2(beforeEpisode),
      ),
    ).i()
}
