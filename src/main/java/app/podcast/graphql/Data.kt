/*
 * Root response data for a query; it exposes only the umbraco wrapper field.
 */
package app.podcast.graphql

data class Data(
    val umbraco: UmbracoWrapper,
) : com.apollographql.apollo3.api.Query.Data
