/*
 * Runs VideoContentDetailsQuery for one id; fetchVideoContent returns the response as Any, and
 * FetchVideoContentSuspend casts it and maps it through toVideoDetail.
 */
package app.episodes

import com.apollographql.apollo3.api.ApolloResponse


suspend fun fetchVideoContent(
  source: ApolloSource,
  id: String,
): Any {
    return source.apolloClient.query(VideoContentDetailsQuery(id = id)).execute()
}

/**
 * fetchVideoContent as the request block of a state flow (ContentDetailRepository).
 */
class FetchVideoContentSuspend(
  val source: ApolloSource,
  val id: String,
  completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Any {
  /**
   * The cast checks only ApolloResponse at run time, because the Data type argument is erased.
   */
  override suspend fun invoke(): Any = (fetchVideoContent(source, id) as ApolloResponse<Data>).toVideoDetail()
}
