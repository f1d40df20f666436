/*
 * Checks the station queries against a shared content server and the mapping of a show to station
 * details. The first test reads the station list and the current show for a station type. It
 * allows for a show that ends during the request by comparing with times taken before and after
 * the call. The second test parses a fixed JSON response without any server, to check that a
 * teaser outside the detail page type maps to null.
 */
package app.core

import contentserver.ContentServerRule
import org.junit.ClassRule
import app.graphql.ContentApi
import app.playback.timing.TimeTrackerState
import app.radio.model.StationType
import app.stations.toStationDetails
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import types.Station

class StationsGraphQlTest {
    companion object {
        @ClassRule @JvmField
        val server = ContentServerRule()
    }

    /**
     * The fetch coroutine's result is cast unchecked to a response of the stations tab data.
     */
    @Suppress("UNCHECKED_CAST")
    private fun currentShows(deps: AppDependencies, type: StationType) = runBlocking {
        (StationDetailsFetchCoroutine(deps, type)() as ApolloResponse<StationsTabData>).dataAssertNoErrors.stationsTab.currentShows!!.items!!
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun stationsAndTheShowOnAirNow() = runBlocking {
        val deps = AppDependencies(ContentApi.apolloClient(), TimeTrackerState())
        val stations = (StationsFetchCoroutine(deps)() as ApolloResponse<GetStationsData>).dataAssertNoErrors.stationsTab.stationList!!.items!!
        assertEquals(listOf("702", "947", "CapeTalk", "KFM"), stations.map { it!!.stationName })
        assertEquals(Station.KFM, stations[3]!!.station)
        assertNull(stations[2]!!.contactWhatsapp)

        // On air at some moment of the request (a show may end while it runs).
        val before = System.currentTimeMillis() / 1000
        val show = currentShows(deps, StationType.KFM).single()!!
        // The start must be at or before now and the end after the time taken before the request,
        // so a show on air at any moment of the call passes.
        assertTrue(show.startTimeUnixSeconds!! <= System.currentTimeMillis() / 1000 && before < show.endTimeUnixSeconds!!)
        // durationInSeconds must equal end minus start.
        assertEquals(show.endTimeUnixSeconds!! - show.startTimeUnixSeconds!!, show.durationInSeconds)
        val teaser = show.teaserDetail as BaseDetailPagePublishedContentTeaserDetail
        val image = teaser.onBaseDetailPagePublishedContent.headerImage as ImagePublishedMediaHeaderImage
        // Only the crop suffix is checked, because the host depends on the server.
        assertTrue(image._url!!.endsWith("?crop=circle_large"))
        assertTrue(image.onImagePublishedMedia.blurHashString!!.isNotEmpty())

        // A station without a schedule has no show on air.
        assertEquals(0, currentShows(deps, StationType.CAPE_TALK).size)
    }

    @Test
    fun aShowWhoseTeaserIsNoDetailPageParsesAndGivesNoDetails() {
        // A teaser of a type outside BaseDetailPagePublishedContent carries no _id, headline or image.
        val shows = GetStationDetailsQuery(Station.KFM).parseJsonResponse(
            """{"data":{"stationsTab":{"currentShows":{"items":[{"durationInSeconds":3600,"endTimeUnixSeconds":1762902000,"startTimeUnixSeconds":1762898400,"station":"KFM","headline":"Drive","teaserDetail":{"__typename":"ExternalLinkPublishedContent","backgroundColor":null}}]}}}}"""
        ).dataAssertNoErrors.stationsTab.currentShows!!.items!!
        // toStationDetails returns null for this show rather than throwing.
        assertNull(shows.single()!!.toStationDetails())
    }
}
