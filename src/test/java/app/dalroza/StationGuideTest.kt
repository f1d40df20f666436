package app.dalroza

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.analytics.Analytics
import app.core.AppDependencies
import app.eventstream.StationStreamApi
import app.feed.FetchEvent
import app.feed.StationRequest
import app.graphql.ContentApi
import app.livestream.LiveStreamRepository
import app.livestream.PlayingStationRepository
import app.playback.PlaySource
import app.playback.timing.TimeTrackerState
import app.radio.model.StationType
import app.result.DataState
import app.result.ErrorReason
import app.search.LiveStreamStarter
import app.search.SearchContext
import app.station.StationFlowSource
import app.stations.StationDataSource
import app.stations2.StationRepository
import contentserver.ContentServer
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.TimeZone
import app.schedule.toScheduleResult
import app.result.ApiSuccessResult
import app.schedule.ScheduleResult
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import navigation2.AppNavigator
import nowplaying.NowPlayingServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StationGuideTest {
    companion object {
        private lateinit var content: ContentServer
        private lateinit var nowPlaying: NowPlayingServer
        private val zone = TimeZone.getDefault()
        // The stand-in guide's shows are set in the broadcaster's zone; the device is there too.
        private val broadcasterZone = TimeZone.getTimeZone("Africa/Johannesburg")

        @BeforeClass @JvmStatic
        fun startServers() {
            TimeZone.setDefault(broadcasterZone)
            content = ContentServer.start()
            System.setProperty(ContentApi.SERVER_URL_SETTING, content.url)
            nowPlaying = NowPlayingServer.start()
            System.setProperty(StationStreamApi.SERVER_URL_SETTING, nowPlaying.url)
        }

        @AfterClass @JvmStatic
        fun stopServers() {
            content.close()
            nowPlaying.close()
            TimeZone.setDefault(zone)
        }
    }

    @Before fun inBroadcasterZone() = TimeZone.setDefault(broadcasterZone)

    /** Starting playback is the player's part; the guide screen only hands it on. */
    private object NoPlayback : SearchContext, PlayingStationRepository, Analytics {
        override fun callScheduler(request: StationRequest): Flow<DataState<FetchEvent>> = emptyFlow()
        override suspend fun handleError(error: ErrorReason, source: PlaySource) = Unit
        override fun observeEnabled() = emptyFlow<app.destination.DetailDestination>()
    }

    /** [station]'s guide (KFM's unless named) over the stand-in servers; its Play goes to [api]. */
    private fun guide(dependencies: AppDependencies, liveStream: LiveStreamRepository, api: SearchContext, station: StationType = StationType.KFM): StationViewModel {
        val stations = StationFlowSource(StationDataSource(dependencies), liveStream)
        return StationViewModel(
            SavedStateHandle(mapOf("stationType" to station)), AppNavigator(),
            app.schedule.StationRepository(app.bookmarks3.ApolloClientHolder(ContentApi.apolloClient())),
            stations, stations, liveStream, liveStream, liveStream, NoPlayback, api, NoPlayback,
        )
    }

    private fun <T> await(flow: StateFlow<T>, what: String, predicate: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = flow.value
            if (predicate(value)) return value
            if (System.currentTimeMillis() > deadline) throw AssertionError("no $what; last state $value")
            Thread.sleep(20)
        }
    }

    @Test
    fun aShowAcrossAClockChangeEndsWhenItsLengthIsOverAndTheNightKeepsStartOrder() {
        // On a device in London the night the clocks go back (26 October 2025, 02:00 BST is 01:00 GMT),
        // six hours from 22:00 UTC end at 04:00 UTC: 04:00 on the device's clock.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/London"))
        val show = epg.Item(null, null, 6 * 3600, 1761429600, "KFM Overnight").toScheduleResult(LocalDateTime.now())!!
        assertEquals(LocalDateTime.of(2025, 10, 25, 23, 0), show.start)
        assertEquals(LocalDateTime.of(2025, 10, 26, 4, 0), show.end)
        // That night's guide lists two shows in the hour the device's clock repeats in start order
        // (02:30 and 03:10 in the broadcaster's zone: 01:30 BST, then 01:10 GMT).
        synchronized(content.data) {
            content.data.list("schedule").addAll(listOf(
                mapOf("station" to "CAPE_TALK", "start" to "02:30", "end" to "03:10", "headline" to "Early"),
                mapOf("station" to "CAPE_TALK", "start" to "03:10", "end" to "04:00", "headline" to "Late"),
            ))
        }
        val guide = runBlocking {
            app.schedule.StationRepository(app.bookmarks3.ApolloClientHolder(ContentApi.apolloClient()))
                .getSchedule(StationType.CAPE_TALK, LocalDate.of(2026, 10, 25)).toList().last()
        }
        assertEquals(listOf("Early", "Late"), ((guide as ApiSuccessResult).data as List<*>).map { (it as ScheduleResult).headline })
    }

    @Test
    fun theGuideOfAStationForADayWithTheLiveShowAndWhatItPlaysNow() {
        val before = LocalDateTime.now()
        val dependencies = AppDependencies(ContentApi.apolloClient(), TimeTrackerState())
        val liveStream = LiveStreamRepository(StationRepository(dependencies, StationStreamApi.client()))
        val viewModel = guide(dependencies, liveStream, NoPlayback)
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.uiState.collect {} }

        // Today's three KFM shows, in order; the one on air as they loaded is the live item (a show
        // may end, or the day, while the test runs).
        val today = await(viewModel.uiState, "guide") { it is StationScreenState && it.items.isNotEmpty() } as StationScreenState
        assertEquals(listOf("KFM Overnight", "KFM Mornings", "KFM Hits"), today.items.map { it.headline })
        assertTrue(today.items.all { it.start.toLocalDate() == today.selectedDate })
        val live = today.liveItem!!
        assertTrue(!LocalDateTime.now().isBefore(live.start) && !before.isAfter(live.end))
        assertEquals(false, today.isEpgStationPlaying)

        // Another day loads that day's shows.
        val tomorrow = today.selectedDate.plusDays(1)
        runBlocking { DateSelectionLambda(viewModel, tomorrow).invoke(this) }
        val next = await(viewModel.uiState, "tomorrow's guide") {
            it is StationScreenState && it.selectedDate == tomorrow && !it.isRefreshing && it.items.isNotEmpty()
        } as StationScreenState
        assertTrue(next.items.all { it.start.toLocalDate() == tomorrow })

        // Another station on the live radio is not the guide's station.
        liveStream.player.playingStation.value = StationType.CAPE_TALK
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(false, (viewModel.uiState.value as StationScreenState).isEpgStationPlaying)

        // Once the live radio plays KFM, its now-playing events reach the screen state.
        val playedAt = LocalDateTime.now()
        liveStream.player.playingStation.value = StationType.KFM
        val playing = await(viewModel.uiState, "now playing") { (it as StationScreenState).playingStationInfo != null } as StationScreenState
        assertTrue(playing.isEpgStationPlaying)
        assertEquals(StationType.KFM, playing.playingStationInfo!!.station)
        val song = playing.playingStationInfo!!.currentSong!!
        assertTrue(!LocalDateTime.now().isBefore(song.startTime) && playedAt.isBefore(song.endTime))
    }

    @Test
    fun thePlayingStationsGuideLoadsWhileItsNowPlayingStreamHasSentNothing() {
        // CapeTalk plays; its now-playing stream sends nothing (the stand-in has no playlist for it).
        val dependencies = AppDependencies(ContentApi.apolloClient(), TimeTrackerState())
        val liveStream = LiveStreamRepository(StationRepository(dependencies, StationStreamApi.client()))
        liveStream.player.playingStation.value = StationType.CAPE_TALK
        val viewModel = guide(dependencies, liveStream, NoPlayback, StationType.CAPE_TALK)
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.uiState.collect {} }
        // Its page shows its guide, marked as the station that plays, not the loading state.
        val loaded = await(viewModel.uiState, "CapeTalk's guide") { it is StationScreenState } as StationScreenState
        assertTrue(loaded.isEpgStationPlaying)
    }

    @Test
    fun theGuideLeftOpenMarksNoShowLiveOnceTheLiveOneEndsAndTheNextOnceItStarts() {
        // KFM's day: "Show A" on air for ten more seconds (a JVM's first guide loads slowly), a five-second gap, then "Show B".
        val aEnd = LocalTime.now().withNano(0).plusSeconds(10)
        val bStart = aEnd.plusSeconds(5)
        val kfm = synchronized(content.data) {
            val schedule = content.data.list("schedule")
            schedule.filter { (it as Map<*, *>)["station"] == "KFM" }.also { schedule.removeAll(it) }.also {
                schedule.add(mapOf("station" to "KFM", "start" to "00:00", "end" to aEnd.toString(), "headline" to "Show A"))
                schedule.add(mapOf("station" to "KFM", "start" to bStart.toString(), "end" to "24:00", "headline" to "Show B"))
            }
        }
        try {
            val loaded = System.currentTimeMillis()
            val dependencies = AppDependencies(ContentApi.apolloClient(), TimeTrackerState())
            val viewModel = guide(dependencies, LiveStreamRepository(StationRepository(dependencies, StationStreamApi.client())), NoPlayback)
            CoroutineScope(Dispatchers.Unconfined).launch { viewModel.uiState.collect {} }
            assertEquals("Show A", (await(viewModel.uiState, "the live show") { (it as? StationScreenState)?.liveItem != null } as StationScreenState).liveItem!!.headline)
            // A second past each moment, the app's clock moved on as far as real time.
            var advanced = 0L
            fun waitPast(time: LocalTime) {
                Thread.sleep(maxOf(0L, java.time.Duration.between(LocalTime.now(), time).toMillis()) + 1_000)
                val elapsed = System.currentTimeMillis() - loaded
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(elapsed - advanced))
                advanced = elapsed
            }
            // Once Show A has ended, no show is live until Show B starts.
            waitPast(aEnd)
            await(viewModel.uiState, "end of Show A") { (it as StationScreenState).liveItem == null }
            waitPast(bStart)
            await(viewModel.uiState, "Show B live") { (it as StationScreenState).liveItem?.headline == "Show B" }
        } finally {
            synchronized(content.data) { content.data.list("schedule").run { removeIf { (it as Map<*, *>)["station"] == "KFM" }; addAll(kfm) } }
        }
    }

    @Test
    fun theGuidesPlayAnsweredAfterAnotherStationWasPlayedLeavesThatStation() {
        val dependencies = AppDependencies(ContentApi.apolloClient(), TimeTrackerState())
        val liveStream = LiveStreamRepository(StationRepository(dependencies, StationStreamApi.client()))
        val viewModel = guide(dependencies, liveStream, LiveStreamStarter(StationDataSource(dependencies), liveStream))
        // The guide's Play on KFM looks KFM up; the server answers only after CapeTalk was played elsewhere.
        val held = java.util.concurrent.CountDownLatch(1)
        val server = Thread { synchronized(content.data) { held.await() } }.apply { start() }
        while (server.state != Thread.State.WAITING) Thread.sleep(5)
        viewModel.stationsLoader.refresh()
        repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        liveStream.player.play(StationType.CAPE_TALK)
        held.countDown()
        // The late lookup plays nothing: CapeTalk stays (a slow machine can only miss a switch).
        val deadline = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(StationType.CAPE_TALK, liveStream.player.playingStation.value)
            Thread.sleep(20)
        }
    }
}
