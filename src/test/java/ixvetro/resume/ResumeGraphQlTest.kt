/*
 * Fetches resume positions for a viewer and a list of media ids from the content server held by
 * the class rule. The resume helper wraps each id as a BrightcoveMediaId and runs the fetch
 * blocking. It then casts the untyped response to the resume data type and returns its items, so a
 * null xdrData fails the test.
 */
package ixvetro.resume

import contentserver.ContentServerRule
import org.junit.ClassRule
import app.content4.BrightcoveMediaId
import app.graphql.ContentApi
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ResumeGraphQlTest {
    companion object {
        @ClassRule @JvmField
        val server = ContentServerRule()
    }

    @Suppress("UNCHECKED_CAST")
    private fun resume(viewerId: String, vararg ids: String) = runBlocking {
        val response = FetchIxveTroResume(ApolloClientHolder(ContentApi.apolloClient()), viewerId, ids.map { BrightcoveMediaId(it) }).fetch()
        (response as ApolloResponse<IxveTroResumeData>).dataAssertNoErrors.xdrData!!.items
    }

    @Test
    fun resumePositionsOfTheAskedVideos() {
        assertEquals(listOf(ResumeItem(300, "2025-11-10T07:30:00Z", "6301"), ResumeItem(120, "2025-11-12T12:00:00Z", "6303")),
            resume("viewer-1", "6301", "6303"))
        // A viewer with no positions gets an empty list.
        assertEquals(emptyList<ResumeItem>(), resume("viewer-2", "6301"))
    }
}
