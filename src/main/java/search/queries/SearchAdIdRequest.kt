package search.queries

import com.apollographql.apollo3.ApolloCall

/**
 * The return type is Any?, so callers must cast the result.
 */
suspend fun searchAdIdRequest(
    apolloClientHolder: ApolloClientHolder
): Any? {
    return ApolloCall(apolloClientHolder.client, GetSearchAdIdQuery())
        .i()
}
