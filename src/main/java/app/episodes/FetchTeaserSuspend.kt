/*
 * Runs GetAudioContentDetailsQuery for one id; fetchTeaser returns the response as Any, and
 * FetchAudioContentSuspend casts it and maps it through toAudioDetail.
 */
package app.episodes

import com.apollographql.apollo3.api.ApolloResponse


suspend fun fetchTeaser(
  source: ApolloSource,
  id: String,
): Any {
    return source.apolloClient.query(GetAudioContentDetailsQuery(id = id)).execute()
}

/**
 * fetchTeaser (GetAudioContentDetails) as the request block of a state flow
 * (ContentDetailRepository).
 */
class FetchAudioContentSuspend(
  val source: ApolloSource,
  val id: String,
  completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Any {
  /**
   * The cast checks only ApolloResponse at run time, because the AudioData type argument is
   * erased.
   */
  override suspend fun invoke(): Any = (fetchTeaser(source, id) as ApolloResponse<AudioData>).toAudioDetail()
}
