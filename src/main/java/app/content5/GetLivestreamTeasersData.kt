package app.content5

import graphql.GraphQLOperationData

/**
 * Response root of GetLivestreamTeasersQuery. homeContent is required, but its explore may still
 * be null.
 */
data class GetLivestreamTeasersData(
    val homeContent: HomeContentData
) : GraphQLOperationData {
    override fun toString(): String = "Data(homeContent=$homeContent)"
}
