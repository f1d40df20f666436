package app.content

class LoadVodHomeContinuation(private val repository: ApolloClientHolder) {
    /**
     * Takes no arguments, and every call builds a fresh query instance.
     */
    suspend operator fun invoke() = g0.k_2(repository.apolloClient, GetEllevioAudioPageQuery()).i()
}
