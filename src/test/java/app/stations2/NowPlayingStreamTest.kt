package app.stations2

import app.core.AppDependencies
import app.eventstream.StationStreamApi
import app.graphql.ContentApi
import app.playback.timing.TimeTrackerState
import app.radio.model.StationType
import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import app.result.NetworkError
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import java.time.LocalDateTime
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import nowplaying.NowPlayingServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NowPlayingStreamTest {
    companion object {
        private lateinit var server: NowPlayingServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = NowPlayingServer.start()
            System.setProperty(StationStreamApi.SERVER_URL_SETTING, server.url)
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.close()
    }

    private val repository = StationRepository(AppDependencies(ContentApi.apolloClient(), TimeTrackerState()), StationStreamApi.client())

    @Test
    fun theStationsStreamGivesItsLastCurrentAndNextSong() = runBlocking {
        val before = LocalDateTime.now()
        val info = withTimeout(10_000) { repository.streamStations(StationType.KFM).filterIsInstance<ApiSuccessResult<*>>().first() }.data
            as app.radio.model.PlayingStationInfo

        assertEquals(StationType.KFM, info.station)
        val current = info.currentSong!!
        // On at some moment since the stream was asked for (a song may end meanwhile).
        assertTrue("$current is on now", !current.startTime.isAfter(LocalDateTime.now()) && before.isBefore(current.endTime))
        // The songs follow each other: the last ends as the current starts, the next starts as it ends.
        assertEquals(current.startTime, info.lastSong!!.endTime)
        assertEquals(current.endTime, info.nextSong!!.startTime)
        assertTrue(current.title in listOf("Golden Hour", "Cape Nights", "Table Mountain Sky", "Long Road Home"))
    }

    /** Runs [check] on a repository whose station streams come from a server of the test's own, which answers each connect with [answer]. */
    private suspend fun withStationServer(answer: (HttpExchange) -> Unit, check: suspend (StationRepository) -> Unit) {
        val own = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
            createContext("/stations/") { exchange -> exchange.use(answer) }
            start()
        }
        System.setProperty(StationStreamApi.SERVER_URL_SETTING, "http://127.0.0.1:${own.address.port}/stations")
        try {
            check(StationRepository(AppDependencies(ContentApi.apolloClient(), TimeTrackerState()), StationStreamApi.client()))
        } finally {
            System.setProperty(StationStreamApi.SERVER_URL_SETTING, server.url)
            own.stop(0)
        }
    }

    @Test
    fun aStreamNoLongerCollectedIsClosedAndNotOpenedAgain() = runBlocking {
        // A server that sends KFM's songs every 200 ms and notes when its client closed the connection.
        val connects = AtomicInteger()
        val closed = AtomicBoolean(false)
        val songs = """[{"station":"KFM","items":[{"title":"A","artist":"B","duration":60,"start":"2026-01-01T00:00:00","end":"2026-01-01T00:01:00"},""" +
            """{"title":"C","artist":"D","duration":60,"start":"2026-01-01T00:01:00","end":"2026-01-01T00:02:00"},{"title":"E","artist":"F","duration":60,"start":"2026-01-01T00:02:00","end":"2026-01-01T00:03:00"}]}]"""
        withStationServer({ exchange ->
            connects.incrementAndGet()
            exchange.responseHeaders.add("Content-Type", "text/event-stream")
            exchange.sendResponseHeaders(200, 0)
            try {
                while (true) {
                    exchange.responseBody.write("event: now-playing\ndata: $songs\n\n".toByteArray())
                    exchange.responseBody.flush()
                    Thread.sleep(200)
                }
            } catch (e: IOException) { closed.set(true) }
        }) { stream ->
            withTimeout(10_000) { stream.streamStations(StationType.KFM).filterIsInstance<ApiSuccessResult<*>>().first() }
            // Past the first retry's wait (5 s), nothing has connected again, and the connection is closed.
            delay(7_000)
            assertEquals(1, connects.get())
            assertTrue(closed.get())
        }
    }

    @Test
    fun aStreamLeftWhileItWaitsToRetryIsNotOpenedAgain() = runBlocking {
        // CapeTalk's connect fails (once), its retry waits 5 s, and the stream is left meanwhile.
        val before = server.requests.size
        withTimeoutOrNull(3_000) { repository.streamStations(StationType.CAPE_TALK).first() }
        assertEquals(before + 1, server.requests.size)
        delay(7_000)
        assertEquals(before + 1, server.requests.size)
    }

    @Test
    fun aStreamThatTheServerEndsIsOpenedAgain() = runBlocking {
        // A server that answers each connect and ends the stream at once (as on a restart).
        val connects = AtomicInteger()
        withStationServer({ exchange ->
            connects.incrementAndGet()
            exchange.responseHeaders.add("Content-Type", "text/event-stream")
            exchange.sendResponseHeaders(200, -1)
        }) { stream ->
            // Each end follows an open, so each is a first failure: past more ends than the retry limit
            // (three, 5 s apart), it is still opened again and ends in no error.
            assertNull(withTimeoutOrNull(25_000) { stream.streamStations(StationType.KFM).filterIsInstance<ApiErrorResult>().first() })
            assertTrue(connects.get() >= 4)
        }
    }

    @Test
    fun aStationWithoutStreamEndsInANetworkErrorAfterItsRetries() = runBlocking {
        // CapeTalk has no playlist on the stand-in, so each connect fails; the third failure closes the stream.
        val connects = server.requests.count { it == "CAPE_TALK" }
        val result = withTimeout(60_000) { repository.streamStations(StationType.CAPE_TALK).first() }

        assertEquals(ApiErrorResult(NetworkError), result)
        assertEquals(connects + 3, server.requests.count { it == "CAPE_TALK" })
    }
}
