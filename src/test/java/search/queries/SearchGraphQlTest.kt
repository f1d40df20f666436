/*
 * Runs the search query and the search advertisement query against the class-wide content server.
 * It checks totals, ids and type names, and how skipping and the media type filter cut the
 * results.
 */
package search.queries

import contentserver.ContentServerRule
import org.junit.ClassRule
import app.content4.MediaTypeFilter
import app.graphql.ContentApi
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchGraphQlTest {
    companion object {
        @ClassRule @JvmField
        val server = ContentServerRule()
    }

    /**
     * The request's result is cast unchecked to ApolloResponse<SearchData>. dataAssertNoErrors
     * throws on errors, and the !! fails when query is null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun search(words: String, skip: Int, filter: MediaTypeFilter) = runBlocking {
        (searchContentRequest(ApolloClientHolder(ContentApi.apolloClient()), words, skip, filter) as ApolloResponse<SearchData>)
            .dataAssertNoErrors.search.query!!
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun searchResultsAndTheSearchAdvertisement() = runBlocking {
        val audio = search("money matters", 0, MediaTypeFilter.AUDIO)
        // The total comes back as a Double, hence 3.0.
        assertEquals(3.0, audio.total)
        assertEquals(listOf("podcast-1", "episode-1", "episode-2"), audio.results!!.map { it!!.id })
        assertEquals("AudioPodcastPublishedContent", audio.results!![0]!!.typename)
        // Skipping 2 of the 3 audio results leaves only the third one, episode-2.
        assertEquals(listOf("episode-2"), search("money matters", 2, MediaTypeFilter.AUDIO).results!!.map { it!!.id })
        // Nothing matches among the videos.
        assertEquals(0.0, search("money matters", 0, MediaTypeFilter.VIDEO).total)

        val ad = searchAdIdRequest(ApolloClientHolder(ContentApi.apolloClient())) as ApolloResponse<SearchAdvertisementData>
        assertEquals("/21700000/search-results", ad.dataAssertNoErrors.searchAdvertisement.advertisementId)
    }
}
