/*
 * Runs the audio page query through the held client and returns the result of execute().
 */
package app.content

class AudioPageFetch(
    private val holder: ApolloClientHolder,
) {
    suspend operator fun invoke() =
        holder.apolloClient.query(GetEllevioAudioPageQuery()).execute()
}
