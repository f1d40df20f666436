/*
 * Runs GetSearchAdIdQuery with the holder's client and returns the result of execute() unchanged,
 * typed as Any?.
 */
package search.queries

suspend fun searchAdIdRequest(
    apolloClientHolder: ApolloClientHolder
): Any? {
    return apolloClientHolder.client.query(GetSearchAdIdQuery())
        .execute()
}
