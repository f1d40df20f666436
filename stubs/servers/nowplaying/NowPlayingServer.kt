// Stands in for the stations' now-playing event stream (server-sent events), the server behind
// app.eventstream.EventStreamClient (its real host is not in the app; the app reads the address
// from the setting sse.server_url, see app.eventstream.StationStreamApi). It serves
// GET <url>/<STATION> as text/event-stream on localhost through the JDK's HttpServer.
//
// The data file (stubs/servers/nowplaying/nowplaying.json, or the setting nowplaying.server.file)
// gives each station a playlist that plays in a loop from "loopStart", a local date-time in "zone"
// (by default the zone of this machine, in which the app reads the times). Each event's data is
// the JSON list the app parses (PlayingStationApi): the station and its last, current and next song
// with their durations (seconds) and local start and end times. An event is sent when a client
// connects, whenever the current song changes, and again every "resendSeconds" seconds. A station
// the data lacks answers 404.
package nowplaying

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class NowPlayingServer private constructor(val file: Path, port: Int) : AutoCloseable {

    private class Song(val title: String?, val artist: String?, val seconds: Long)

    private val zone: ZoneId
    private val loopStart: ZonedDateTime
    private val resendMillis: Long
    private val playlists: Map<String, List<Song>>

    init {
        @Suppress("UNCHECKED_CAST")
        val data = json.fromJson(String(Files.readAllBytes(file))) as Map<String, Any?>
        zone = (data["zone"] as String?)?.let(ZoneId::of) ?: ZoneId.systemDefault()
        loopStart = LocalDateTime.parse(data["loopStart"] as String).atZone(zone)
        resendMillis = ((data["resendSeconds"] as Number?)?.toLong() ?: 5L) * 1000
        @Suppress("UNCHECKED_CAST")
        playlists = (data["stations"] as Map<String, List<Map<String, Any?>>>).mapValues { (_, songs) ->
            songs.map { Song(it["title"] as String?, it["artist"] as String?, (it["seconds"] as Number).toLong()) }
        }
    }

    private val executor: ExecutorService = Executors.newCachedThreadPool { Thread(it, "nowplaying").apply { isDaemon = true } }
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/stations/") { exchange -> exchange.use { stream(it) } }
        executor = this@NowPlayingServer.executor
        start()
    }

    /** The address the app's setting sse.server_url takes: each station's stream is url/STATION. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/stations"

    /**
     * The station's last, current and next song at [now], as the list of one now-playing payload.
     * Returns the payload and the moment the current song ends.
     */
    private fun nowPlaying(station: String, songs: List<Song>, now: ZonedDateTime): Pair<List<Any>, ZonedDateTime> {
        val loopSeconds = songs.sumOf { it.seconds }
        var offset = Math.floorMod(Duration.between(loopStart, now).seconds, loopSeconds)
        var index = 0
        while (offset >= songs[index].seconds) {
            offset -= songs[index].seconds
            index++
        }
        val songStart = now.withNano(0).minusSeconds(offset)
        fun item(offset: Int, start: ZonedDateTime): Map<String, Any?> {
            val song = songs[Math.floorMod(index + offset, songs.size)]
            return mapOf(
                "title" to song.title, "artist" to song.artist, "duration" to song.seconds,
                "start" to start.toLocalDateTime().toString(), "end" to start.plusSeconds(song.seconds).toLocalDateTime().toString(),
            )
        }
        val previous = songs[Math.floorMod(index - 1, songs.size)]
        val currentEnd = songStart.plusSeconds(songs[index].seconds)
        val items = listOf(item(-1, songStart.minusSeconds(previous.seconds)), item(0, songStart), item(1, currentEnd))
        return listOf(mapOf("station" to station, "items" to items)) to currentEnd
    }

    /** The stations asked for, one entry per connection, in order. */
    val requests = java.util.concurrent.CopyOnWriteArrayList<String>()

    private fun stream(exchange: HttpExchange) {
        val station = exchange.requestURI.path.removePrefix("/stations/").trimEnd('/')
        requests += station
        val songs = playlists[station]
        if (exchange.requestMethod != "GET" || songs.isNullOrEmpty()) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        exchange.responseHeaders.add("Content-Type", "text/event-stream")
        exchange.responseHeaders.add("Cache-Control", "no-cache")
        exchange.sendResponseHeaders(200, 0)
        val out = exchange.responseBody
        try {
            while (!Thread.currentThread().isInterrupted) {
                val now = ZonedDateTime.now(zone)
                val (payload, songEnd) = nowPlaying(station, songs, now)
                out.write("event: now-playing\ndata: ${json.toJson(payload)}\n\n".toByteArray())
                out.flush()
                // Wakes for the next song or the next resend, whichever comes first.
                val untilSongEnd = Duration.between(now, songEnd).toMillis().coerceAtLeast(1)
                Thread.sleep(minOf(untilSongEnd, resendMillis))
            }
        } catch (e: IOException) {
            // The client went away.
        } catch (e: InterruptedException) {
            // The server is closing.
        }
    }

    override fun close() {
        server.stop(0)
        executor.shutdownNow()
    }

    companion object {
        /** Setting naming the data file; by default stubs/servers/nowplaying/nowplaying.json above the working folder. */
        const val FILE_SETTING = "nowplaying.server.file"

        private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

        /** Starts a server on this port of 127.0.0.1 (0 picks a free port). */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, file: Path = defaultFile()): NowPlayingServer = NowPlayingServer(file, port)

        @JvmStatic
        fun defaultFile(): Path {
            System.getProperty(FILE_SETTING)?.let { return Paths.get(it) }
            var at: File? = File(System.getProperty("user.dir")).absoluteFile
            while (at != null) {
                val candidate = File(at, "stubs/servers/nowplaying/nowplaying.json")
                if (candidate.isFile) return candidate.toPath()
                at = at.parentFile
            }
            throw IllegalStateException("stubs/servers/nowplaying/nowplaying.json not found; set $FILE_SETTING")
        }
    }
}
