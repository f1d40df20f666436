package app.episodes

import saveable.state.k_2

/**
 * Only id varies; the paging variables keep their fixed y_2.b values.
 */
suspend fun fetchVideoContent(
  source: ApolloSource,
  id: String,
): Any {
    return k_2(source.apolloClient, VideoContentDetailsQuery(id = id)).i()
}
