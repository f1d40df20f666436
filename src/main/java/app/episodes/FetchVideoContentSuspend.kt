package app.episodes

import com.apollographql.apollo3.ApolloCall

/**
 * Only id varies; the paging variables keep their fixed y_2.b values.
 */
suspend fun fetchVideoContent(
  source: ApolloSource,
  id: String,
): Any {
    return ApolloCall(source.apolloClient, VideoContentDetailsQuery(id = id)).i()
}
