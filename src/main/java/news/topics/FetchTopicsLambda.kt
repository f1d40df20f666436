package news.topics

import com.apollographql.apollo3.ApolloCall

class FetchTopicsLambda(val repository: TopicsRepository) {
    /**
     * Each call builds a fresh GetAllTopicsQuery and runs it against the repository's
     * apolloClient.
     */
    suspend operator fun invoke() = ApolloCall(
        repository.apolloClient,
        GetAllTopicsQuery()
    ).i()
}
