package app.episodes


/**
 * Only id varies; the paging variables keep their fixed y_2.b values.
 */
suspend fun fetchVideoContent(
  source: ApolloSource,
  id: String,
): Any {
    return source.apolloClient.query(VideoContentDetailsQuery(id = id)).execute()
}
