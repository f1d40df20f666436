package app.episodes

import com.apollographql.apollo3.ApolloCall

/**
 * Runs GetAudioContentDetailsQuery; callers get the result as Any and must cast it.
 */
suspend fun fetchTeaser(
  source: ApolloSource,
  id: String,
): Any {
    return ApolloCall(source.apolloClient, GetAudioContentDetailsQuery(id = id)).i()
}
