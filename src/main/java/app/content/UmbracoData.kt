/*
 * Top-level result type of RelatedSeasonsQuery; implementing Query.Data lets Apollo return it as
 * the operation's data.
 */
package app.content

import com.apollographql.apollo3.api.Query
data class UmbracoData(
    val umbraco: Umbraco,
) : Query.Data {
    override fun toString() = "Data(umbraco=$umbraco)"
}
