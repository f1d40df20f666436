package app.podcast

import app.content4.ContentId
import app.content4.ContentReference
import app.content4.ContentType
import app.content4.ItemCursor
import app.graphql.ContentApi
import app.podcast.graphql.ApolloClientHolder
import app.podcast.graphql.fetchEpisodesPage
import app.podcast.model.Episode
import app.podcast.model.EpisodesPage
import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import contentserver.ContentServer
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import kotlin.time.Duration.Companion.minutes

class PodcastEpisodesGraphQlTest {
    companion object {
        private lateinit var server: ContentServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ContentServer.start()
            System.setProperty(ContentApi.SERVER_URL_SETTING, server.url)
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.close()
    }

    private val podcasts by lazy { ApolloClientHolder(ContentApi.apolloClient()) }

    @Test
    fun thePageAfterAnEpisode() = runBlocking {
        // The playlist handler's call: the page after the newest episode, 15 episodes, more to come.
        val result = podcasts.fetchEpisodesPage(ContentId("podcast-3"), ContentReference(ContentId("flight-17"), ContentType.AUDIO)).last()
        val page = (result as ApiSuccessResult<*>).data as EpisodesPage
        @Suppress("UNCHECKED_CAST")
        val episodes = page.episodes as List<Episode>
        assertEquals((16 downTo 2).map { "flight-$it" }, episodes.map { it.episodeContentReference.id.value })
        assertTrue(page.pageInfo.hasNextPage)
        assertEquals(ItemCursor("flight-2"), page.pageInfo.endCursor)
        val first = episodes.first()
        assertEquals("Episode 16", first.title)
        assertEquals("6416", first.mediaId.value)
        assertEquals(36.minutes, first.duration)
        assertEquals(ContentId("podcast-3"), first.podcastId)
    }

    @Test
    fun anIdThatIsNoPodcastEndsInAnError() = runBlocking {
        val result = podcasts.fetchEpisodesPage(ContentId("episode-1"), null).last()
        assertTrue(result is ApiErrorResult)
    }
}
