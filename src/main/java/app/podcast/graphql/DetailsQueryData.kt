/*
 * Apollo data root for GetVideoPodcastDetailsQuery, holding the umbraco field as UmbracoContent.
 */
package app.podcast.graphql

import com.apollographql.apollo3.api.Query
data class DetailsQueryData(val umbraco: UmbracoContent) : Query.Data {
    override fun toString(): String = "Data(umbraco=${umbraco})"
}
