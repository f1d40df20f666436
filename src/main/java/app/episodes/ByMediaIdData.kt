/*
 * Root response data of GetContentDetailByMediaIdQuery, printed as Data(byMediaId=...).
 */
package app.episodes

import com.apollographql.apollo3.api.Query
data class ByMediaIdData(
  val byMediaId: ByMediaId
) : Query.Data {
  override fun toString(): String = "Data(byMediaId=$byMediaId)"
}
