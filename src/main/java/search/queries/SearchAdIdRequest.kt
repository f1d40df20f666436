package search.queries

import saveable.state.k_2

/**
 * The return type is Any?, so callers must cast the result.
 */
suspend fun searchAdIdRequest(
    apolloClientHolder: ApolloClientHolder
): Any? {
    return k_2(apolloClientHolder.client, GetSearchAdIdQuery())
        .i()
}
