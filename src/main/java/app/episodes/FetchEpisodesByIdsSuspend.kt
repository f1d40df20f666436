package app.episodes

import app.content4.BrightcoveMediaId
import saveable.state.k_2

/**
 * Each BrightcoveMediaId is unwrapped to its value; map keeps the list order.
 */
suspend fun fetchEpisodesByIds(
  source: ApolloSource,
  ids: ArrayList<BrightcoveMediaId>,
): Any {
    return k_2(
      source.apolloClient,
      GetContentDetailByMediaIdQuery(mediaIds = ids.map { it.value }),
    ).i()
}
