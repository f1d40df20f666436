/*
 * Parses a now-playing event with the stream client's own JSON adapter and maps the first station
 * payload to PlayingStationInfo. The test expects the payload's first item to become lastSong,
 * whose summary reads "artist - title", and the second item to become currentSong. Because only
 * two items are given, nextSong stays null. The second item has no artist, so the test expects an
 * empty string for it. Its duration of 233 s matches the span from 10:03:16 to 10:07:09.
 */
package app.eventstream

import app.radio.model.StationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import za.co.ellevio.plus.functionality.shared.stations.data.sse.mapping.toPlayingStationInfo

class NowPlayingPayloadTest {
    @Test
    fun aPayloadWithoutNextSongLeavesThatSlotEmptyAndAMissingArtistShowsEmpty() {
        // Parsed with the client's adapter, as the stream's events are.
        val payload = StationStreamApi.client().lazyState.value.fromJson(
            """[{"station":"STATION_947","items":[
                {"title":"Jozi Lights","artist":"Nandi","duration":196,"start":"2025-03-10T10:00","end":"2025-03-10T10:03:16"},
                {"title":"Highveld Storm","duration":233,"start":"2025-03-10T10:03:16","end":"2025-03-10T10:07:09"}]}]"""
        )!!.first()

        val info = payload.toPlayingStationInfo()

        assertEquals(StationType.STATION_947, info.station)
        assertEquals("Nandi - Jozi Lights", info.lastSong!!.summary)
        assertEquals("", info.currentSong!!.artist)
        assertEquals(233L, info.currentSong!!.duration.inWholeSeconds)
        assertNull(info.nextSong)
    }
}
