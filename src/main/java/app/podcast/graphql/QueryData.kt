/*
 * Root of the episodes response, reached down through umbraco and then content.
 */
package app.podcast.graphql

import com.apollographql.apollo3.api.Query

data class QueryData(
    val umbraco: UmbracoContent2,
) : Query.Data {
    override fun toString(): String = "Data(umbraco=$umbraco)"
}
