/*
 * A suspending function object that runs one predictive search for a fixed query through the
 * client's API and returns the Retrofit Response unchanged.
 */
package search

import retrofit2.Response

class PredictiveSearchCall(
    val client: PredictiveSearchClient,
    val query: String
) : suspend () -> Response<List<String>> {
    override suspend fun invoke(): Response<List<String>> = client.predictiveSearchApi.search(query)
}
