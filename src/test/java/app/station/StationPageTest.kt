package app.station

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.auth.login.BrowserAuthManager
import app.di2.ApplicationComponent
import app.di2.liveRadio
import app.di2.stationVm
import app.eventstream.StationStreamApi
import app.evtaza.Node2
import app.graphql.ContentApi
import app.playback.PlaySource
import app.playback.state.AudioStreamType
import app.radio.model.StationType
import app.result.NetworkError
import contentserver.ContentServer
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import nowplaying.NowPlayingServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import za.co.ellevio.plus.silence
import za.co.ellevio.plus.withBrightcoveVideo
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.keystore.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class StationPageTest {
    companion object {
        private lateinit var content: ContentServer
        private lateinit var nowPlaying: NowPlayingServer

        @BeforeClass @JvmStatic
        fun startServers() {
            content = ContentServer.start()
            nowPlaying = NowPlayingServer.start()
            System.setProperty(ContentApi.SERVER_URL_SETTING, content.url)
            System.setProperty(StationStreamApi.SERVER_URL_SETTING, nowPlaying.url)
        }

        @AfterClass @JvmStatic
        fun stopServers() {
            content.close()
            nowPlaying.close()
        }
    }

    private fun <T> awaitValue(read: () -> T, predicate: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = read()
            if (predicate(value)) return value
            if (System.currentTimeMillis() > deadline) throw AssertionError("last value $value")
            Thread.sleep(20)
        }
    }

    @Test
    fun aStationThatCantBeLookedUpIsNotLeftPlaying() {
        AndroidKeyStoreStandIn.install()
        System.setProperty(BrowserAuthManager.DISCOVERY_URL_SETTING, "http://localhost:1/")
        val gone = ContentServer.start().apply { close() }
        System.setProperty(ContentApi.SERVER_URL_SETTING, gone.url)
        try {
            val radio = liveRadio(ApplicationComponent(ApplicationContextModule(RuntimeEnvironment.getApplication())))
            radio.playback.play(AudioStreamType(StationType.KFM))
            awaitValue({ radio.liveStream.player.playingStation.value }) { it == null }
        } finally {
            System.setProperty(ContentApi.SERVER_URL_SETTING, content.url)
        }
    }

    @Test
    fun theStationPageShowsTheStationItsShowOnAirAndWhatItPlaysAndPlaysIt() {
        AndroidKeyStoreStandIn.install()
        System.setProperty(BrowserAuthManager.DISCOVERY_URL_SETTING, "http://localhost:1/")
        // The page as the app builds it: the view model from the application component's providers.
        val component = ApplicationComponent(ApplicationContextModule(RuntimeEnvironment.getApplication()))
        val live = liveRadio(component).liveStream
        val playback = liveRadio(component).playback
        fun page(args: Map<String, Any?>) = stationVm(component, SavedStateHandle(args))
        // A link to the page without a station is refused while the view model is built.
        assertThrows(IllegalArgumentException::class.java) { page(mapOf("utmSource" to "newsletter")) }
        // KFM's guide all day: one show whose guide headline is not its page's ("KFM Mornings").
        synchronized(content.data) {
            val schedule = content.data.list("schedule")
            schedule.removeIf { (it as Map<*, *>)["station"] == "KFM" }
            schedule.add(mapOf("station" to "KFM", "start" to "00:00", "end" to "24:00", "headline" to "Drive Time", "teaserDetail" to mapOf("\$ref" to "show-kfm-mornings")))
        }
        val viewModel = page(mapOf("stationType" to StationType.KFM, "utmSource" to "newsletter", "campaignName" to "kfm-week"))
        assertEquals("kfm-week", viewModel.deeplinkCampaign.campaignName)

        val loaded = awaitValue({ viewModel.uiState.value }) { it is StationState && it.playingStationInfo != null } as StationState
        assertEquals("KFM", loaded.station.name)
        // Its show on air is named as the guide names it, not by the show's page.
        assertEquals("Drive Time", loaded.stationDetails.headline)
        // Its time range runs from the show's start to its end.
        assertTrue(loaded.stationDetails.startTime.isBefore(loaded.stationDetails.endTime))
        assertNotNull(loaded.playingStationInfo!!.currentSong)
        assertFalse(loaded.isPlaying)
        assertFalse(loaded.isUserLoggedIn)

        // The sections below the station: KFM's seven reels, the first six and then the rest.
        val presenter = object : PagingDataPresenter<Any>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<Any>) = Unit
        }
        val presenting = CoroutineScope(Dispatchers.Default)
        presenting.launch { loaded.evtaZaPagedItems.collectLatest { presenter.collectFrom(it) } }
        awaitValue({ presenter.size }) { it == 6 }
        assertEquals("On KFM", (presenter[0] as Node2).title)
        presenter[5]
        awaitValue({ presenter.size }) { it == 7 }
        assertEquals("Shows", (presenter.peek(6) as Node2).title)
        presenting.cancel()

        // Play starts this station on the live radio; pressed again, it stops it. The stream's lookup is
        // held meanwhile (with no screen's player, the station's play ends once its stream is loaded).
        withBrightcoveVideo("9450", "KFM live", "kfm.wav", silence(1)) { brightcove ->
            synchronized(brightcove) {
                viewModel.onPlayStop()
                assertTrue((awaitValue({ viewModel.uiState.value }) { (it as StationState).isPlaying } as StationState).isPlaying)
                assertEquals(StationType.KFM, live.player.playingStation.value)
                viewModel.onPlayStop()
                awaitValue({ viewModel.uiState.value }) { !(it as StationState).isPlaying }

                // A stream that fails to start is reported, and the live radio no longer plays the station.
                viewModel.onPlayStop()
                awaitValue({ viewModel.uiState.value }) { (it as StationState).isPlaying }
                runBlocking { viewModel.stationSource.handleError(NetworkError, PlaySource(loaded.station.mediaId)) }
                awaitValue({ viewModel.uiState.value }) { !(it as StationState).isPlaying }
                assertEquals(NetworkError, playback.lastError.value!!.first)

                // While another station plays, the page shows Play; Play switches the live radio to this station.
                playback.play(AudioStreamType(StationType.STATION_947))
                awaitValue({ live.player.playingStation.value }) { it == StationType.STATION_947 }
                assertFalse((viewModel.uiState.value as StationState).isPlaying)
                viewModel.onPlayStop()
                awaitValue<StationType?>({ live.player.playingStation.value }) { it == StationType.KFM }
            }
        }
    }
}
