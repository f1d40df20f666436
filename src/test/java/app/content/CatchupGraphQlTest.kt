/*
 * Reads the audio and video catch-up pages and a season's related seasons through continuations
 * built on an Apollo client holder and invoked with no arguments. The test walks the returned data
 * through nullable fields with !!, so a missing field fails at that spot.
 */
package app.content

import contentserver.ContentServerRule
import org.junit.ClassRule
import app.graphql.ContentApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CatchupGraphQlTest {
    companion object {
        @ClassRule @JvmField
        val server = ContentServerRule()
    }

    @Test
    fun heroPagesAndTheSeasonsOfAShow() = runBlocking {
        val holder = ApolloClientHolder(ContentApi.apolloClient())

        // Audio catch-up: the hero podcast's latest episode and the podcast's episodes, newest first.
        val audio = AudioPageFetch(holder)().dataAssertNoErrors.catchup.aodHome!!.heroSection!!
        // The server URL ends in /graphql; removing that gives the host that image URIs are built
        // on, with the crop as a query parameter.
        assertEquals(server.url.removeSuffix("/graphql") + "/media/aod-cover.jpg?crop=4x3_large", audio.heroCoverImage!!.onMediaWithCrops.uri)
        val latest = audio.heroPodcastLatestEpisode!!.icon
        assertEquals("6323", latest.audioTeaserDetail.mediaId)
        assertEquals("The Money Show", latest.relatedPodcast!!._name)
        // Each edge's node is cast to the audio teaser variant, so a node of another type fails
        // the test; ids come back newest first.
        val episodes = latest.relatedPodcast!!._children!!.edges!!.map { ((it as Edge).node as AudioTeaserDetailPublishedContentNode).onAudioTeaserDetailPublishedContent._id }
        assertEquals(listOf("money-3", "money-2", "money-1"), episodes)

        // Video catch-up: the latest episode of the hero season, and the hero video.
        val video = LoadVodHomeContinuation(holder)().dataAssertNoErrors.catchup.vodHome!!.heroSection!!
        val episode = video.heroSeasonLatestEpisode!!.content
        assertEquals("show-1-season-2", episode.relatedSeason!!.seasonId)
        assertEquals("6331", episode.videoTeaserDetail.mediaId)
        assertEquals("6303", video.heroVideo!!.slot.videoTeaserDetail.mediaId)

        // The seasons of the season's show; an unknown season has none.
        val show = LoadRelatedSeasonsContinuation(holder, "show-1-season-2")().dataAssertNoErrors.umbraco.content.byId!!.parent!!.source
        assertEquals("Cooking with Thandi", show.name)
        // Each child's payload is read as a (season number, content id) pair.
        assertEquals(listOf(1 to "show-1-season-1", 2 to "show-1-season-2"), show.children!!.items!!.map { (it as ValueHolder).payload.let { s -> s.seasonNumber to s.contentId } })
        // An unknown id yields a null byId rather than a GraphQL error, since dataAssertNoErrors
        // passes.
        assertNull(LoadRelatedSeasonsContinuation(holder, "no-such-season")().dataAssertNoErrors.umbraco.content.byId)
    }
}
