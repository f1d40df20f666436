/*
 * Fetches content by id through FetchNewsDetails against the class-wide content server and checks
 * how the result types split. A news article comes back with its NewsDetail fragment and its
 * blocks, other content comes back as OtherById without that fragment, and an unknown id comes
 * back as null.
 */
package news.detail

import contentserver.ContentServerRule
import org.junit.ClassRule
import app.graphql.ContentApi
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class NewsDetailsGraphQlTest {
    companion object {
        @ClassRule @JvmField
        val server = ContentServerRule()
    }

    /**
     * The result of FetchNewsDetails is cast unchecked to ApolloResponse<Data>. dataAssertNoErrors
     * throws on errors, and byId stays nullable for ids that have no content.
     */
    @Suppress("UNCHECKED_CAST")
    private fun details(id: String) = runBlocking {
        (FetchNewsDetails(NewsDetailRepository(ContentApi.apolloClient()), id)() as ApolloResponse<Data>).dataAssertNoErrors.umbraco.content.byId
    }

    @Test
    fun anArticleWithItsBlocksAndContentThatIsNoArticle() {
        val article = details("news-1") as NewsTeaserDetailPublishedContentById
        val detail = article.newsDetailFragmentImpl
        assertEquals("Water restrictions eased", detail.headline)
        assertEquals(1762844400L, detail.publishedAt.unixSeconds!!.toLong())
        // Every block and its content must be present, or the !! fails the test. Each block fills
        // only the section of its own kind, as the quote block checked below shows.
        val blocks = detail.teaserBlockList!!.map { it!!.content!! }
        assertEquals(5, blocks.size)
        assertEquals("<p>Water restrictions in the city were eased on <a href=\"https://www.city.example/water\">Tuesday</a>.</p><ul><li>Gardens may be watered again.</li></ul>", blocks[0].richContentSection!!.markupInput)
        assertEquals("Every drop saved made this possible.", blocks[1].quoteSection!!.quoteText)
        assertNull(blocks[1].richContentSection)

        // A podcast episode is no news article: no NewsDetail fragment.
        val other = details("episode-1")
        assertTrue(other is OtherById)
        assertNull(other!!.newsDetailFragmentImpl)
        // An unknown id gives no content.
        assertNull(details("no-such-article"))
    }
}
