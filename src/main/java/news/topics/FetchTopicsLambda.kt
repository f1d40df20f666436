/*
 * Each call builds a fresh GetAllTopicsQuery, passes it to the repository's apolloClient.query,
 * and suspends on execute().
 */
package news.topics

class FetchTopicsLambda(val repository: TopicsRepository) {
    suspend operator fun invoke() = repository.apolloClient.query(GetAllTopicsQuery()).execute()
}
