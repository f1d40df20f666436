/*
 * Queries a local content server through the app's Apollo client, using fetchEpisodesByIds and
 * fetchEpisodesBySeason. The ContentServerRule is a class rule, so one server serves the whole
 * class. Responses are cast to their generated ApolloResponse types, which is why UNCHECKED_CAST
 * is suppressed.
 */
package app.episodes

import contentserver.ContentServerRule
import org.junit.ClassRule
import app.content.graphql.VideoPodcastPublishedContentRelatedPodcast
import app.content.graphql.VideoTeaserDetailPublishedContentNode
import app.content4.BrightcoveMediaId
import app.graphql.ContentApi
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import app.content.graphql.Edge as EpisodeListEdge

class EpisodesGraphQlTest {
    companion object {
        @ClassRule @JvmField
        val server = ContentServerRule()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun detailsByMediaIdAndASeasonsEpisodesBackward() = runBlocking {
        val source = ApolloSource(ContentApi.apolloClient())

        // A video (with its podcast's episodes, newest first), an audio item and an unknown id.
        val ids = arrayListOf(BrightcoveMediaId("6401"), BrightcoveMediaId("6421"), BrightcoveMediaId("0000"))
        // The returned items follow the order of the ids. The unknown id "0000" still yields an
        // item, but with a null detail.
        val items = (fetchEpisodesByIds(source, ids) as ApolloResponse<ByMediaIdData>).dataAssertNoErrors.byMediaId.getList!!.items!!
        val video = (items[0]!!.detail as VideoTeaserDetail).videoContentDetailFragment
        val podcast = (video.links as VideoPodcastPublishedContentRelatedPodcast).onVideoPodcastPublishedContent
        assertEquals("/ads/studio-sessions", podcast.adUnitId)
        val episodes = podcast.videoMelvaTra.episodeList!!.edges!!.map { ((it as EpisodeListEdge).node as VideoTeaserDetailPublishedContentNode).onVideoTeaserDetailPublishedContent.id }
        assertEquals(listOf("detail-video-1", "detail-video-0"), episodes)
        assertEquals("Thabo K", (items[1]!!.detail as AudioTeaserDetail).audioContentDetailFragment.imageHolder.imageHolder.author)
        assertNull(items[2]!!.detail)

        // A season's last two episodes, then the one before them.
        suspend fun page(before: String?) = (fetchEpisodesBySeason(source, "detail-season-1", 2, before) as ApolloResponse<UmbracoData>)
            .dataAssertNoErrors.umbraco.content.byId!!.onVideoSeasonPublishedContent!!
        val last = page(null)
        assertEquals("/ads/road-trip", last.adUnitId)
        val children = last._children!!
        assertEquals(listOf("detail-s1e2", "detail-s1e3"), children.edges!!.map { (it as Edge).node!!.episodeBySeasonFragment!!.onVideoTeaserDetailPublishedContent._id })
        assertTrue(children.pageInfo.hasPreviousPage)
        // Paging backward from the last page's startCursor gives the single remaining episode, and
        // there is no earlier page.
        val first = page(children.pageInfo.startCursor)._children!!
        assertEquals(listOf("detail-s1e1"), first.edges!!.map { (it as Edge).node!!.episodeBySeasonFragment!!.onVideoTeaserDetailPublishedContent._id })
        assertFalse(first.pageInfo.hasPreviousPage)
    }
}
