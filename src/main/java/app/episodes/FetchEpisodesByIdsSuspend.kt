package app.episodes

import app.content4.BrightcoveMediaId
import com.apollographql.apollo3.ApolloCall

/**
 * Each BrightcoveMediaId is unwrapped to its value; map keeps the list order.
 */
suspend fun fetchEpisodesByIds(
  source: ApolloSource,
  ids: ArrayList<BrightcoveMediaId>,
): Any {
    return ApolloCall(
      source.apolloClient,
      GetContentDetailByMediaIdQuery(mediaIds = ids.map { it.value }),
    ).i()
}
