package app.podcast

import app.auth.login.BrowserAuthManager
import app.color.audioEpisodes
import app.content4.ContentId
import app.di2.ApplicationComponent
import app.di2.podcastRepositoryHolder
import app.di2.podcastUseCase
import app.graphql.ContentApi
import app.podcast.model.EpisodesPage
import app.podcast.model.Podcast
import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import contentserver.ContentServer
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import servers.keystore.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class PodcastPageTest {
    companion object {
        private lateinit var content: ContentServer

        @BeforeClass @JvmStatic
        fun startServer() {
            content = ContentServer.start()
            System.setProperty(ContentApi.SERVER_URL_SETTING, content.url)
        }

        @AfterClass @JvmStatic
        fun stopServer() = content.close()
    }

    private fun component(): ApplicationComponent {
        AndroidKeyStoreStandIn.install()
        System.setProperty(BrowserAuthManager.DISCOVERY_URL_SETTING, "http://localhost:1/")
        return ApplicationComponent(ApplicationContextModule(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun thePodcastPageLoadsThePodcastThenPagesItsEpisodesToTheEnd() = runBlocking {
        // The podcast page's sources as the app builds them: one podcast repository for details and episodes.
        val component = component()
        val details = podcastUseCase(component)
        val repository = podcastRepositoryHolder(component).repository
        assertSame(details.repository, repository)

        val podcast = (details.observePodcast("podcast-3").last() as ApiSuccessResult<*>).data as Podcast
        assertEquals("The Flight Deck", podcast.title)
        assertEquals((17 downTo 13).map { "flight-$it" }, podcast.firstEpisodesPage.episodes.map { it.episodeContentReference.id.value })

        // The pager goes on after the last episode it has until the list reports no further page.
        val page = (repository.audioEpisodes(podcast.id, podcast.firstEpisodesPage.pageInfo.endCursor?.value).single() as ApiSuccessResult<*>).data as EpisodesPage
        assertEquals((12 downTo 1).map { "flight-$it" }, page.episodes.map { it.episodeContentReference.id.value })
        assertFalse(page.pageInfo.hasNextPage)

        // The page's header previews: the podcast and every episode loaded, by id.
        val previews = repository.detailsHeaderPreviewDataSource.readOnlyState.value
        assertTrue(previews.keys.containsAll((1..17).map { ContentId("flight-$it") } + ContentId("podcast-3")))
        assertEquals("Episode 12", previews.getValue(ContentId("flight-12")).title)
    }

    @Test
    fun aPageThatFailsAddsNothing() = runBlocking {
        // An id that is no podcast: the pager gets the error, and no episode joins the playlist or the previews.
        val repository = podcastRepositoryHolder(component()).repository
        assertTrue(repository.audioEpisodes(ContentId("flight-1"), null).single() is ApiErrorResult)
        assertTrue(repository.detailsHeaderPreviewDataSource.readOnlyState.value.isEmpty())
    }
}
