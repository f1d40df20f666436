package app.episodes


/**
 * Runs GetAudioContentDetailsQuery; callers get the result as Any and must cast it.
 */
suspend fun fetchTeaser(
  source: ApolloSource,
  id: String,
): Any {
    return source.apolloClient.query(GetAudioContentDetailsQuery(id = id)).execute()
}
