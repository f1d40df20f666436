/*
 * Tests the station data source against a local content server that a class rule runs for the
 * whole class. A fetch for a station type must emit Loading first and end with a success holding
 * that station. A raw list with unknown or null entries must map to known station types only. An
 * unreachable server must end in a network error result.
 */
package app.stations

import contentserver.ContentServerRule
import org.junit.ClassRule
import app.core.AppDependencies
import app.core.GetStationsData
import app.core.StationItem
import app.core.StationList
import app.core.StationsTabWithList
import app.graphql.ContentApi
import app.playback.timing.TimeTrackerState
import app.radio.model.StationType
import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import app.result.DataState
import app.result.Loading
import app.result.NetworkError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import types.Station

class StationsGraphQlTest {
    companion object {
        @ClassRule @JvmField
        val server = ContentServerRule()
    }

    private val dataSource = StationDataSource(AppDependencies(ContentApi.apolloClient(), TimeTrackerState()))

    /**
     * Collects every emission until the fetch's flow completes, so a test can check both its first
     * and its last result.
     */
    private fun <T> results(flow: Flow<DataState<T>>) = runBlocking { flow.toList() }

    @Test
    fun eachStationOfTheListLoadsByItsType() {
        // Loading first, then the station the list holds for that type, with its contacts.
        val kfm = results(dataSource.fetchStations(StationType.KFM))
        assertEquals(Loading, kfm.first())
        val station = (kfm.last() as ApiSuccessResult).data
        assertEquals("KFM", station.name)
        assertEquals("9450", station.mediaId.value)
        assertEquals("+27000000945", station.contactWhatsapp!!.value)

        // CapeTalk has no WhatsApp line, so that contact is left out.
        val capeTalk = (results(dataSource.fetchStations(StationType.CAPE_TALK)).last() as ApiSuccessResult).data
        assertEquals("studio@capetalk.example", capeTalk.contactMail!!.value)
        assertNull(capeTalk.contactWhatsapp)
    }

    @Test
    fun aStationValueThisBuildDoesNotKnowIsLeftOutOfTheList() {
        val data = GetStationsData(StationsTabWithList(StationList(listOf(
            StationItem("station-kfm", "9450", Station.KFM, "KFM", null, null),
            StationItem("station-new", "1234", Station.UNKNOWN__, "New", null, null),
            null,
            StationItem(null, "947", Station.STATION_947, "947", null, null),
        ))))

        // Of the four entries only KFM is expected to remain: the UNKNOWN__ item and the null
        // entry are dropped, and so is the 947 item, whose first field is null.
        assertEquals(listOf(StationType.KFM), data.toStations().map { it.type })
    }

    @Test
    fun aServerThatCannotBeReachedGivesAnErrorResult() {
        // Port 1 on the loopback address stands for a server that cannot be reached, so the fetch
        // fails when it tries to connect.
        val unreachable = StationDataSource(AppDependencies(
            com.apollographql.apollo3.ApolloClient.Builder().serverUrl("http://127.0.0.1:1/graphql").build(), TimeTrackerState()))

        val last = results(unreachable.fetchStations(StationType.KFM)).last()

        assertEquals(ApiErrorResult(NetworkError), last)
    }
}
