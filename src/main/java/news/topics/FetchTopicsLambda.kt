package news.topics

import saveable.state.k_2

class FetchTopicsLambda(val repository: TopicsRepository) {
    /**
     * Each call builds a fresh GetAllTopicsQuery and runs it against the repository's
     * apolloClient.
     */
    suspend operator fun invoke() = k_2(
        repository.apolloClient,
        GetAllTopicsQuery()
    ).i()
}
