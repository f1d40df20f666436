/*
 * Builds the related-seasons query for the stored season id and runs it on the holder's Apollo
 * client, starting a fresh execute call on every invoke.
 */
package app.content

class LoadRelatedSeasonsContinuation(
    private val repository: ApolloClientHolder,
    private val seasonId: String,
) {
    suspend operator fun invoke() = repository.apolloClient.query(RelatedSeasonsQuery(seasonId)).execute()
}
