package app.evtaza

import contentserver.ContentServerRule
import org.junit.ClassRule
import app.content4.ContentType
import app.content4.MediaTypeFilter
import app.graphql.ContentApi
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class ReelsGraphQlTest {
    companion object {
        @ClassRule @JvmField
        val server = ContentServerRule()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun pageReelsVideoTvAndAMediaReelByMediaType() = runBlocking {
        val container = ApolloContainer(ContentApi.apolloClient())

        // The home page's reels in order, each with its reel model.
        val home = (FetchEvtaZaReelPage(container, "home", null)() as ApolloResponse<EvtaZaData>).dataAssertNoErrors.evtaZaPage.reelList!!
        val reels = home.edges!!.map { it!!.node!! }
        assertEquals(listOf("Featured", "Latest", "Advertisement"), reels.map { it.title })
        assertEquals(listOf("ShowcaseReelModelGraphType", "MediaReelModelGraphType", "AdReelModelGraphType"), reels.map { it.detail!!.typename })
        assertEquals(4, reels[1].detail!!.fragmentEvtaZaContent.navigation()!!.mediaTeaserList!!.size)
        assertFalse(home.pageInfo.hasNextPage)
        // The page after a reel's cursor begins with the next reel.
        val after = (FetchEvtaZaReelPage(container, "home", home.pageInfo.startCursor)() as ApolloResponse<EvtaZaData>).dataAssertNoErrors.evtaZaPage.reelList!!
        assertEquals(listOf("Latest", "Advertisement"), after.edges!!.map { it!!.node!!.title })
        // A page that does not exist has no reels.
        assertNull((FetchEvtaZaReelPage(container, "no-such-page", null)() as ApolloResponse<EvtaZaData>).dataAssertNoErrors.evtaZaPage.reelList)

        // Video catch-up: the hero season's latest episode and the video page's reels.
        val vod = (FetchEvtaZaVideoTv(container, null)() as ApolloResponse<Data2>).dataAssertNoErrors.catchup.vodHome!!
        assertEquals(listOf("Seasons", "Latest"), vod.reelList!!.edges!!.map { (it as Edge3).node!!.title })
        val vodAfter = (FetchEvtaZaVideoTv(container, vod.reelList!!.pageInfo.startCursor)() as ApolloResponse<Data2>).dataAssertNoErrors.catchup.vodHome!!.reelList!!
        assertEquals(listOf("Latest"), vodAfter.edges!!.map { (it as Edge3).node!!.title })

        // A media reel filtered to audio: its three audio teasers with their cursors.
        val audio = (FetchMediaReelsById(container, "reel-latest", MediaTypeFilter.AUDIO, null)() as ApolloResponse<CatchupData>).dataAssertNoErrors
        val items = audio.catchup.mediaReelByConfiguration!!.teaserList!!.items!!.map { it as TeaserItem }
        assertEquals(listOf("cursor:0", "cursor:1", "cursor:2"), items.map { it.paginationCursor })
        assertEquals(listOf("money-3", "money-2", "money-1"), items.map { it.teaserDetail!!.subtitle })
        assertEquals("The fuel price", (items[0].teaserDetail as BaseDetailPagePublishedContentTeaserDetail).onBaseDetailPagePublishedContent.headline)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theCatchupPageKeepsTheTeasersTheAppOpensAndLeavesOutOtherReels() = runBlocking {
        val container = ApolloContainer(ContentApi.apolloClient())
        val home = (FetchEvtaZaReelPage(container, "home", null)() as ApolloResponse<EvtaZaData>).dataAssertNoErrors.evtaZaPage.reelList!!
        val reels = home.edges!!.map { it!!.node!! }.map { catchupReel(it.detail!!.id.orEmpty(), it.title.orEmpty(), it.detail!!.fragmentEvtaZaContent) }
        // The showcase's podcast (a show has no page in the app), the media reel's four teasers,
        // and no reel for the advertisement.
        assertEquals(listOf(listOf(ContentType.AUDIO_PODCAST), listOf(ContentType.AUDIO, ContentType.VIDEO, ContentType.AUDIO, ContentType.AUDIO)), reels.take(2).map { r -> r!!.teasers.map { it.reference?.type } })
        assertEquals(listOf("The fuel price", "Bobotie", "Small business Tuesday", "Markets on Monday"), reels[1]!!.teasers.map { it.headline })
        assertNull(reels[2])
        // Only the media reel has a page of all its teasers.
        assertEquals(listOf(false, true), reels.take(2).map { it!!.isMediaReel })
    }
}
