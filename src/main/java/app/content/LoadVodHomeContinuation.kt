/*
 * Runs the variable-free video home query on the holder's Apollo client each time it is invoked.
 */
package app.content

class LoadVodHomeContinuation(private val repository: ApolloClientHolder) {
    suspend operator fun invoke() = repository.apolloClient.query(EllevioVideoTvPageQuery()).execute()
}
