/*
 * Runs GraphQL queries through the Apollo client holder against a content server that the class
 * rule keeps up for both tests, then checks the mapped episode pages and podcast details. Audio
 * podcasts go through the paging and details helpers. The video podcast is read from the raw query
 * data through its union branch and mapped with toPodcast and toEpisodesPage.
 */
package app.podcast

import contentserver.ContentServerRule
import org.junit.ClassRule
import app.content4.ContentId
import app.content4.ContentReference
import app.content4.ContentType
import app.content4.ItemCursor
import app.graphql.ContentApi
import app.podcast.graphql.ApolloClientHolder
import app.podcast.graphql.FetchPodcastDetailsLambda
import app.podcast.graphql.fetchPodcastDetails
import app.podcast.graphql.fetchVideoPodcastEpisodes
import app.podcast.graphql.toEpisodesPage
import app.podcast.graphql.toPodcast
import app.podcast.graphql.fetchEpisodesPage
import app.podcast.model.Episode
import app.podcast.model.EpisodesPage
import app.podcast.model.Podcast
import app.radio.model.StationType
import app.result.ApiSuccessResult
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.time.Duration.Companion.minutes

class PodcastGraphQlTest {
    companion object {
        @ClassRule @JvmField
        val server = ContentServerRule()
    }

    /**
     * Lazy, so the client is built on first use inside a test, after the class rule has started
     * the server.
     */
    private val podcasts by lazy { ApolloClientHolder(ContentApi.apolloClient()) }

    @Test
    fun thePageAfterAnEpisode() = runBlocking {
        // The playlist handler's call: the page after the newest episode, 15 episodes, more to come.
        val result = podcasts.fetchEpisodesPage(ContentId("podcast-3"), ContentReference(ContentId("flight-17"), ContentType.AUDIO)).last()
        val page = (result as ApiSuccessResult<*>).data as EpisodesPage
        @Suppress("UNCHECKED_CAST")
        val episodes = page.episodes as List<Episode>
        // The cursor is flight-17, so the page starts at flight-16, and its 15 items run from 16
        // down to 2.
        assertEquals((16 downTo 2).map { "flight-$it" }, episodes.map { it.episodeContentReference.id.value })
        assertTrue(page.pageInfo.hasNextPage)
        // flight-1 is still left, so there is a next page, and its cursor is this page's last
        // item, flight-2.
        assertEquals(ItemCursor("flight-2"), page.pageInfo.endCursor)
        val first = episodes.first()
        assertEquals("Episode 16", first.title)
        assertEquals("6616", first.mediaId.value)
        assertEquals(36.minutes, first.duration)
        assertEquals(ContentId("podcast-3"), first.podcastId)
    }

    @Test
    fun podcastsWithTheirFirstEpisodes() = runBlocking {
        // The podcast screen's request: the audio podcast and its five newest episodes.
        val podcast = FetchPodcastDetailsLambda(podcasts, "podcast-3", null)() as Podcast
        assertEquals("The Flight Deck", podcast.title)
        assertEquals(StationType.KFM, podcast.stationType)
        assertEquals(17, podcast.episodesCount)
        // There are 17 episodes in all, and the first page holds the five newest, 17 down to 13.
        assertEquals((17 downTo 13).map { "flight-$it" }, podcast.firstEpisodesPage.episodes.map { it.episodeContentReference.id.value })

        // A video podcast's details, then the page after its newest episode.
        val video = podcasts.fetchPodcastDetails("podcast-4").dataAssertNoErrors.umbraco.content.byId!!.onVideoPodcastPublishedContent!!.toPodcast()
        assertEquals(ContentType.VIDEO_PODCAST, video.contentType)
        assertEquals(2, video.episodesCount)
        val after = podcasts.fetchVideoPodcastEpisodes("podcast-4", "session-2").dataAssertNoErrors
        val page = after.umbraco.content.byId!!.onVideoPodcastPublishedContent!!.videoPodcastEpisodeList!!.commonPodcastEpisodes.toEpisodesPage(video.id)
        // After cursor session-2 only session-1 remains, and it is referenced as VIDEO rather than
        // AUDIO.
        assertEquals(ContentReference(ContentId("session-1"), ContentType.VIDEO), page.episodes.single().episodeContentReference)
    }
}
