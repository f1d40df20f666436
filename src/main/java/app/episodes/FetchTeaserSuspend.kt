package app.episodes

import saveable.state.k_2

/**
 * Runs GetAudioContentDetailsQuery; callers get the result as Any and must cast it.
 */
suspend fun fetchTeaser(
  source: ApolloSource,
  id: String,
): Any {
    return k_2(source.apolloClient, GetAudioContentDetailsQuery(id = id)).i()
}
