/*
 * Apollo data root holding umbraco as UmbracoContentDetail, the ContentByIdDetail variant.
 */
package app.podcast.graphql

import com.apollographql.apollo3.api.Query
data class EpisodesQueryData(val umbraco: UmbracoContentDetail) : Query.Data {
    override fun toString(): String = "Data(umbraco=${umbraco})"
}
