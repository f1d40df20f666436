/*
 * A Retrofit endpoint that sends a GET to the base URL root with the query as parameter q and
 * returns the raw Response of a string list.
 */
package search

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PredictiveSearchApi {

    @GET("/")
    suspend fun search(@Query("q") query: String): Response<List<String>>
}
