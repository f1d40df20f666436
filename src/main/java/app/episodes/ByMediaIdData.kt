package app.episodes

import graphql.GraphQLOperationData

/**
 * Root data of GetContentDetailByMediaIdQuery; byMediaId is never null here.
 */
data class ByMediaIdData(
  val byMediaId: ByMediaId
) : GraphQLOperationData {
  override fun toString(): String = "Data(byMediaId=$byMediaId)"
}
