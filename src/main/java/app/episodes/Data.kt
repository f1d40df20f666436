/*
 * Root data of GetVideoContentDetails: its adapter yields this type, and FetchVideoContentSuspend
 * casts responses to ApolloResponse of it; equality and hashing follow umbraco alone.
 */
package app.episodes

import com.apollographql.apollo3.api.Query
class Data(
  val umbraco: Umbraco,
) : Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Data) return false
    if (umbraco != other.umbraco) return false

    return true
  }

  override fun hashCode(): Int = umbraco.hashCode()

  override fun toString(): String = "Data(umbraco=$umbraco)"
}
