package app.content5

import contentserver.ContentServerRule
import org.junit.ClassRule
import app.content4.MediaTypeFilter
import app.graphql.ContentApi
import app.playback.timing.TimeTrackerState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import types.Station

class LivestreamTeasersGraphQlTest {
    companion object {
        @ClassRule @JvmField
        val server = ContentServerRule()
    }

    @Test
    fun currentShowsOfEveryStationAndTheLivestreamTeasers() = runBlocking {
        val deps = ExploreDependencies(ContentApi.apolloClient(), TimeTrackerState())

        val before = System.currentTimeMillis() / 1000
        val data = StationsTabFetchLambda(deps, null).dataAssertNoErrors
        // One show on air on each station of the schedule, with its detail page.
        val shows = data.stationsTab.currentShows!!.items!!.map { it!! }
        assertEquals(setOf(Station.KFM, Station.STATION_702, Station.STATION_947), shows.map { it.station }.toSet())
        shows.forEach {
            // On air at some moment of the request (a show may end while it runs).
            assertTrue(it.startTimeUnixSeconds!! <= System.currentTimeMillis() / 1000 && it.endTimeUnixSeconds!! > before)
            assertEquals(it.endTimeUnixSeconds!! - it.startTimeUnixSeconds!!, it.durationInSeconds)
            // A show's page, or the podcast of the show on air (KFM Hits, from 10:00); none for 702's
            // afternoon show (from 12:00).
            assertTrue((it.teaserDetail as BaseDetailPagePublishedContentTeaserDetail?)?.typename in setOf("RadioDetailPublishedContent", "AudioPodcastPublishedContent", null))
        }
        // The live video streams; one without a station keeps a null station.
        val teasers = data.homeContent.explore!!.livestreamDetail!!.livestreamTeaserList!!.map { it!! }
        assertEquals(listOf("9451", "7021", "1001"), teasers.map { it.mediaId })
        assertEquals(listOf(Station.KFM, Station.STATION_702, null), teasers.map { it.station })

        // Live video streams are video: an audio filter has none.
        val audio = StationsTabFetchLambda(deps, MediaTypeFilter.AUDIO).dataAssertNoErrors
        assertEquals(0, audio.homeContent.explore!!.livestreamDetail!!.livestreamTeaserList!!.size)

        // The explore tab's station list.
        assertEquals(4, HomeContentFetchLambda(deps).dataAssertNoErrors.stationsTab.stationList!!.items!!.size)
    }
}
