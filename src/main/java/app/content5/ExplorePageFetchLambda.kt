/*
 * Executes ExplorePageQuery for the given media type filter and returns Apollo's full response.
 */
package app.content5

import app.util.toMediaFilter
import app.content4.MediaTypeFilter
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional

suspend fun ExplorePageFetchLambda(deps: ExploreDependencies, mediaType: MediaTypeFilter?): ApolloResponse<ExplorePageData> {
	// The mapped filter is always wrapped in Optional.Present, so the mediaType variable is sent
	// even when it is null.
	return deps.apolloClient.query(ExplorePageQuery(Optional.Present(mediaType.toMediaFilter())))
		.execute()
}
