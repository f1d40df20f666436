/*
 * Root data of an audio detail response: FetchAudioContentSuspend casts the executed response to
 * ApolloResponse of this type before toAudioDetail, and equality and hashing follow umbraco alone.
 */
package app.episodes

import com.apollographql.apollo3.api.Query
class AudioData(
  val umbraco: UmbracoContent,
) : Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AudioData) return false
    if (umbraco != other.umbraco) return false

    return true
  }

  override fun hashCode(): Int = umbraco.hashCode()

  override fun toString(): String = "Data(umbraco=$umbraco)"
}
