package app.content

class LoadRelatedSeasonsContinuation(
    private val repository: ApolloClientHolder,
    private val seasonId: String,
) {
    /**
     * seasonId is fixed at construction, and every call reuses it in a new query.
     */
    suspend operator fun invoke() = g0.k_2(repository.apolloClient, RelatedSeasonsQuery(seasonId)).i()
}
