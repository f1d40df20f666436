/*
 * Builds a SearchContentQuery from the arguments and converts mediaType with toMediaFilter. It
 * always wraps that value in Optional.Present, then runs the query and returns the result of
 * execute() typed as Any?.
 */
package search.queries

import com.apollographql.apollo3.api.Optional
import app.content4.MediaTypeFilter
import app.util.toMediaFilter
suspend fun searchContentRequest(
    apolloClientHolder: ApolloClientHolder,
    query: String,
    skip: Int,
    mediaType: MediaTypeFilter
): Any? {
    return apolloClientHolder.client.query(SearchContentQuery(
        query = query,
        skip = skip,
        mediaType = Optional.Present(mediaType.toMediaFilter())
    )).execute()
}
