/*
 * Queries content details for the raw values of the given media ids and returns the response as
 * Any.
 */
package app.episodes

import app.content4.BrightcoveMediaId

suspend fun fetchEpisodesByIds(
  source: ApolloSource,
  ids: ArrayList<BrightcoveMediaId>,
): Any {
    return source.apolloClient.query(
      GetContentDetailByMediaIdQuery(mediaIds = ids.map { it.value }),
    ).execute()
}
