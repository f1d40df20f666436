/*
 * Executes GetLivestreamTeasersQuery for the given media type and returns the response typed as
 * ExploreData. The variable is always sent through Optional.Present.
 */
package app.content5

import app.util.toMediaFilter
import app.content4.MediaTypeFilter
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional

suspend fun StationsTabFetchLambda(deps: ExploreDependencies, mediaType: MediaTypeFilter?): ApolloResponse<ExploreData> {
	return deps.apolloClient.query(GetLivestreamTeasersQuery(Optional.Present(mediaType.toMediaFilter()))).execute()
}
