/*
 * Executes StationsQuery, which takes no variables, and returns Apollo's full response.
 */
package app.content5

import com.apollographql.apollo3.api.ApolloResponse

suspend fun HomeContentFetchLambda(deps: ExploreDependencies): ApolloResponse<app.core.GetStationsData> {
	return deps.apolloClient.query(StationsQuery()).execute()
}
