package news.detail


class FetchNewsDetails(private val repository: NewsDetailRepository, private val newsId: String) {

    /**
     * The result is typed Any?, so callers must cast it themselves.
     */
    suspend operator fun invoke(): Any? {
        // Runs the details query for the given id and returns its response
        val output = repository.apolloClient.query(GetNewsDetailsQuery(id = newsId)).execute()

        return output
    }
}
