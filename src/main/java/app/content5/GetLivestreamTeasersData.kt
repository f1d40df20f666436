/*
 * Query result data holding one required home content section, printed as Data in toString.
 */
package app.content5

import com.apollographql.apollo3.api.Query
data class GetLivestreamTeasersData(
    val homeContent: HomeContentData
) : Query.Data {
    override fun toString(): String = "Data(homeContent=$homeContent)"
}
