/*
 * Exercises the bookmark GraphQL operations against a content server started once for the class.
 * It lists a user's bookmarks under a media filter, pages bookmark details one item per page,
 * saves a published item and deletes one. Every request goes through one Apollo client that sends
 * listener-1's bearer token, so each call reads or changes that user's list on the shared server.
 * The single test depends on its step order, because the save and the delete change the list that
 * later assertions read.
 */
package app.bookmarks3

import contentserver.ContentServerRule
import org.junit.ClassRule
import app.content4.ContentId
import app.content4.ContentReference
import app.content4.ContentType
import app.content4.MediaTypeFilter
import app.graphql.ContentApi
import com.apollographql.apollo3.ApolloClient
import za.co.ellevio.plus.userToken
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BookmarksGraphQlTest {
    companion object {
        @ClassRule @JvmField
        val server = ContentServerRule()
    }

    // Listener-1's requests (the server keeps each user's bookmarks).
    private val client = ApolloClientHolder(ApolloClient.Builder().serverUrl(ContentApi.serverUrl()).addHttpHeader("Authorization", "Bearer ${userToken("listener-1")}").build())

    /**
     * Runs the myContent query for the filter and returns the ids in the server's order; the cast
     * to ContentPathItem fails the test if an item of another variant comes back.
     */
    private fun bookmarked(filter: MediaTypeFilter) = runBlocking {
        myContent(client, filter).dataAssertNoErrors.userPreferences.myContent.model!!.items.map { (it as ContentPathItem).id }
    }

    @Test
    fun bookmarksAreListedSavedAndDeleted() = runBlocking {
        assertEquals(listOf("episode-1", "video-1", "podcast-1"), bookmarked(MediaTypeFilter.ALL))
        assertEquals(listOf("episode-1", "podcast-1"), bookmarked(MediaTypeFilter.AUDIO))

        val ids = setOf(ContentId("episode-1"), ContentId("video-1"), ContentId("unknown"))
        // Three ids are asked for with a page size of 1; the unknown id is dropped, so totalCount
        // is 2 and the first page holds only the episode.
        val first = bookmarkDetails(client, ids, 1, null).dataAssertNoErrors.contentByIds.myContentItems!!
        assertEquals(2, first.totalCount)
        assertTrue(first.pageInfo.hasNextPage)
        val episode = first.items!!.single()!!
        assertEquals("Budgets that work", episode.headline)
        assertEquals(Instant.ofEpochSecond(1761980400), episode.publishDate)
        // Passing the first page's endCursor fetches the one remaining item, the video, so there
        // is no further page.
        val second = bookmarkDetails(client, ids, 1, first.pageInfo.endCursor).dataAssertNoErrors.contentByIds.myContentItems!!
        assertEquals("6303", second.items!!.single()!!.mediaId)
        assertFalse(second.pageInfo.hasNextPage)

        val saved = publishedContent(client, ContentReference(ContentId("episode-2"), ContentType.AUDIO), "/podcasts/money-matters/savings")
        assertEquals(200, saved.dataAssertNoErrors.userPreferences.add.httpStatusCode)
        assertEquals(listOf("episode-1", "podcast-1", "episode-2"), bookmarked(MediaTypeFilter.AUDIO))

        assertEquals(200, deleteBookmark(client, "video-1").dataAssertNoErrors.userPreferences.delete.httpStatusCode)
        // Deleting it a second time finds no bookmark.
        assertEquals(404, deleteBookmark(client, "video-1").dataAssertNoErrors.userPreferences.delete.httpStatusCode)
        // After the delete, the ALL list equals the AUDIO list: video-1 is gone and the saved
        // episode-2 was appended at the end.
        assertEquals(listOf("episode-1", "podcast-1", "episode-2"), bookmarked(MediaTypeFilter.ALL))
    }
}
