package search.queries

import app.content4.MediaTypeFilter
import app.util.toMediaFilter
import saveable.state.k_2
import q3.z_2

suspend fun searchContentRequest(
    apolloClientHolder: ApolloClientHolder,
    query: String,
    skip: Int,
    mediaType: MediaTypeFilter
): Any? {
    // skip passes through unchanged, so callers must advance it by 10 per page.
    return k_2(apolloClientHolder.client, SearchContentQuery(
        query = query,
        skip = skip,
        mediaType = z_2(mediaType.toMediaFilter())
    )).i()
}
