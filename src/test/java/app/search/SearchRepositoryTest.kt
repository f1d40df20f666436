/*
 * Builds a SearchRepository over a GraphQL content client, a recent-search store backed by the
 * app, and a predictive search client. It runs that repository against in-process content and
 * predictive servers. The first test follows how a successful first page replaces the recent
 * searches, while later pages and failures leave them as they are. The second test checks
 * predictive completions, an empty term and a network failure.
 */
package app.search

import app.content4.MediaTypeFilter
import app.graphql.ContentApi
import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import app.search.recent.RecentSearchRepository
import app.search2.PredictiveSearchContent
import app.search2.PredictiveSearchError
import app.result.NetworkError
import com.squareup.moshi.Moshi
import contentserver.ContentServer
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import predictive.PredictiveSearchServer
import search.PredictiveSearchClient
import search.createPredictiveSearchApi
import search.queries.ApolloClientHolder
import search2.SearchResult
import search2.SearchResults
import za.co.ellevio.plus.App

@RunWith(RobolectricTestRunner::class)
class SearchRepositoryTest {
    /**
     * No test here serves the default predictive URL, so predictive calls through it fail, and the
     * last assertion relies on that.
     */
    private fun repository(predictiveUrl: String = "http://127.0.0.1:9/") = SearchRepository(
        SearchDataSources(
            ApolloClientHolder(ContentApi.apolloClient()),
            RecentSearchRepository(RuntimeEnvironment.getApplication() as App),
            PredictiveSearchClient(createPredictiveSearchApi(predictiveUrl, OkHttpClient(), Moshi.Builder().build())),
        ),
    )

    /**
     * Skips any non-success emissions, takes the first success, and casts each of its results to
     * SearchResult.
     */
    private fun SearchRepository.recentResults() = runBlocking {
        (recentSearches().filterIsInstance<ApiSuccessResult<SearchResults>>().first().data.results).map { it as SearchResult }
    }

    private fun SearchRepository.recentTitles() = recentResults().map { it.title }

    @Test
    fun theFirstPageOfASuccessfulSearchBecomesTheRecentSearches() = runBlocking {
        val content = ContentServer.start()
        // Set before repository() below, which builds the content client.
        System.setProperty(ContentApi.SERVER_URL_SETTING, content.url)
        val repository = repository()
        try {
            assertEquals(emptyList<String>(), repository.recentTitles())
            // Two more matches, one of a type the app cannot open and one without a headline: neither is listed.
            synchronized(content.data) {
                // Each added entry copies episode-1's fields and overrides some of them with map
                // plus, which keeps the right-hand value when keys clash.
                content.data.content["quiz-1"] = content.data.item("episode-1")!! + mapOf("_id" to "quiz-1", "__typename" to "QuizPublishedContent", "headline" to "Money matters quiz")
                content.data.content["nohead-1"] = content.data.item("episode-1")!! + mapOf("_id" to "nohead-1", "headline" to null)
                content.data.content["episode-1"] = content.data.item("episode-1")!! + ("overline" to "Money Matters")
            }
            val found = (repository.searchWithOffset("money matters", 0, MediaTypeFilter.ALL).last() as ApiSuccessResult<SearchResults>).data.results.map { it as SearchResult }
            // Three titles come back, and the quiz and the entry without a headline are absent.
            assertEquals(listOf("Money Matters", "Budgets that work", "Saving for school fees"), found.map { it.title })
            assertEquals(listOf("Money Matters", "Budgets that work", "Saving for school fees"), repository.recentTitles())
            // The overline above a result's title, where it has one, and above the same recent search.
            assertEquals(listOf(null, "Money Matters", null), found.map { it.overline })
            assertEquals(listOf(null, "Money Matters", null), repository.recentResults().map { it.overline })
            // A tap on a recent search opens what was found: each keeps its content's id and type.
            assertEquals(found.map { it.contentReference }, repository.recentResults().map { it.contentReference })
            // A later page leaves them.
            repository.searchWithOffset("school", 10, MediaTypeFilter.ALL).last()
            // Offset 10 is not a first page, so the three earlier recent searches stay.
            assertEquals(3, repository.recentTitles().size)
            repository.searchWithOffset("school", 0, MediaTypeFilter.ALL).last()
            // A new first page replaces the list with its one result.
            assertEquals(listOf("Saving for school fees"), repository.recentTitles())
        } finally {
            content.close()
        }
        // A failed search leaves them too.
        assertTrue(repository.searchWithOffset("money", 0, MediaTypeFilter.ALL).last() is ApiErrorResult)
        // The search above ran after the server was closed, so it fails and the list keeps the
        // single school result.
        assertEquals(listOf("Saving for school fees"), repository.recentTitles())
    }

    @Test
    fun predictiveSearchGivesTheEndpointsCompletionsOrTheFailure() = runBlocking {
        val content = ContentServer.start()
        // The predictive server is built from the same content data as the content server.
        val predictive = PredictiveSearchServer.start(content.data)
        try {
            val found = repository(predictive.url).getPredictiveSearch("money").toList().single() as PredictiveSearchContent
            // found.toString() is the failure message, so a failure shows what came back.
            assertTrue(found.toString(), "Money Matters" in found.predictiveSearchResults.results)
            // Nothing is asked for an empty term.
            assertEquals(emptyList<Any>(), repository(predictive.url).getPredictiveSearch("").toList())
        } finally {
            predictive.close()
            content.close()
        }
        // Through the default URL the flow emits exactly one PredictiveSearchError, which wraps
        // NetworkError.
        assertEquals(listOf(PredictiveSearchError(NetworkError)), repository().getPredictiveSearch("money").toList())
    }
}
