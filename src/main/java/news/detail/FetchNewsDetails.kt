package news.detail

import saveable.state.k_2

class FetchNewsDetails(private val repository: NewsDetailRepository, private val newsId: String) {

    /**
     * The result is typed Any?, so callers must cast it themselves.
     */
    suspend operator fun invoke(): Any? {
        // Runs the details query for the given id and returns its response
        val output = k_2(repository.apolloClient, GetNewsDetailsQuery(id = newsId)).i()

        return output
    }
}
