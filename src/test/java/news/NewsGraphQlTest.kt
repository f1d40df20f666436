/*
 * Runs the article and topic GraphQL queries against the content server that the class rule starts
 * once for the whole class. It checks the topic list, then pages through the Sport articles one
 * per page, following the first page's end cursor to the second and last page, and finally asks
 * for a topic that no article has.
 */
package news

import contentserver.ContentServerRule
import org.junit.ClassRule
import app.graphql.ContentApi
import article.data.ArticleRepository
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.runBlocking
import model.ArticleGraphQlDataSource
import model.GetAllArticlesQuery
import news.articles.NewsArticle
import news.articles.NewsMediaArticle
import news.topics.FetchTopicsLambda
import news.topics.TopicsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import types.ConnectorType

class NewsGraphQlTest {
    companion object {
        @ClassRule @JvmField
        val server = ContentServerRule()
    }

    /**
     * Builds a new repository on each call and asks for the latest non-breaking articles of the
     * given topics, `first` of them per page. A null cursor becomes Optional.Absent, so the first
     * page is requested without a cursor. dataAssertNoErrors throws on GraphQL errors, and the !!
     * fails the test when articleList is missing.
     */
    private fun articles(topics: List<String?>?, first: Int, cursor: String? = null) = runBlocking {
        val repository = ArticleRepository(ArticleGraphQlDataSource(ContentApi.apolloClient()))
        repository.articleGraphQlDataSource.apolloClient.query(GetAllArticlesQuery(
            tab = Optional.Present(ConnectorType.LATEST), topics = Optional.Present(topics), tag = Optional.Absent,
            breakingNews = Optional.Present(false), first = Optional.Present(first), cursor = Optional.presentIfNotNull(cursor),
        )).execute().dataAssertNoErrors.newsArticle.articleList!!
    }

    @Test
    fun topicsAndTheArticlesOfATopicPageByPage() = runBlocking {
        assertEquals(listOf("Politics", "Sport", "Business"), FetchTopicsLambda(TopicsRepository(ContentApi.apolloClient()))().dataAssertNoErrors.newsArticle.topics!!.items)

        // Newest first: the media article, then the article with its author and header crops.
        val first = articles(listOf("Sport"), 1)
        val media = first.edges!!.single()!!.node!!.article as NewsMediaArticle
        assertEquals("Marathon in pictures", media.mediaArticleItem.headline)
        assertEquals("6303", media.mediaArticleItem.headerMedia!!.source!!.mediaId)
        assertTrue(first.pageInfo.hasNextPage)
        // There are two Sport articles and one per page, so the first page's endCursor leads to
        // the second page, which reports no further page.
        val second = articles(listOf("Sport"), 1, first.pageInfo.endCursor)
        val article = second.edges!!.single()!!.node!!.article as NewsArticle
        assertEquals("Sipho Ndlovu", article.newsArticleItem.authorDetails!!.fullName)
        assertEquals(server.url.removeSuffix("/graphql") + "/media/derby.jpg?crop=1x1_large", article.newsArticleItem.headerImage.getUrl())
        assertFalse(second.pageInfo.hasNextPage)

        // A topic no article has gives an empty page.
        assertEquals(0, articles(listOf("Weather"), 5).edges!!.size)
    }
}
