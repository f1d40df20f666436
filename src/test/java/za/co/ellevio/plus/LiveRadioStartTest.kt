package za.co.ellevio.plus

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import app.di2.ApplicationComponent
import app.di2.LiveRadio
import app.eventstream.StationStreamApi
import app.playback.state.AudioStreamType
import app.playback.state.LifecycleState
import app.radio.model.StationType
import nowplaying.NowPlayingServer
import servers.brightcove.PlaybackServer
import androidx.compose.ui.semantics.SemanticsActions
import com.google.android.exoplayer2.Player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import android.view.View
import org.robolectric.android.controller.ActivityController
import za.co.ellevio.plus.functionality.shared.ad.identifier.provider.data.initializer.AdvertisingIdInitializer
import za.co.ellevio.plus.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket
import java.nio.file.Files
import java.nio.file.Path
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class LiveRadioStartTest {
    @Test
    fun playOnAStationsPagePlaysItsLiveStreamAndStopStopsIt() = onKfmsPage { controller, root, _ ->
        val session = playbackSession(controller)
        click(root, "Play")
        // The app's player (the main screen's) plays the station's live stream as the station's audio.
        val player = controller.get().brightcoveExoPlayerVideoView.playback.player
        assertTrue(awaitPlaying(session, player))
        assertEquals(AudioStreamType(StationType.KFM), session.errorChannel.replayCache.last().streamType)
        assertTrue(player.playWhenReady)
        // Stopped, it no longer plays.
        click(root, "Stop")
        idle()
        assertFalse(player.playWhenReady)
    }

    @Test
    fun aStationsHlsStreamPlaysAsAacTaggedWithTheListenersId() = onKfmsPage { controller, root, brightcove ->
        // The station's stream as the catalog gives a live stream: an HLS address (here with a query).
        val hls = brightcove.putMedia("kfm.aac", silence(600)).replace(".aac", ".m3u8") + "?station=kfm"
        brightcove.putVideo(JSONObject().put("id", "9450").put("name", "KFM live").put("duration", 1_000).put("sources", JSONArray().put(JSONObject().put("src", hls))))
        // The startup initializer keeps the app's own id (there is no advertising id here).
        AdvertisingIdInitializer().create(controller.get().application)
        val ids = controller.get().getSharedPreferences("app_generated_id", Context.MODE_PRIVATE)
        awaitMain { ids.getString("app_generated_id", null) != null }
        click(root, "Play")
        val session = playbackSession(controller)
        assertTrue(awaitPlaying(session, controller.get().brightcoveExoPlayerVideoView.playback.player))
        // It plays as AAC audio, its address tagged with the listener's id.
        assertTrue(brightcove.requests.toString(), "GET /media/kfm.aac?station=kfm&lsid=app:${ids.getString("app_generated_id", null)}" in brightcove.requests)
    }

    @Test
    fun theMiniPlayerShowsTheStationThatPlaysAndItsStopStopsIt() = onKfmsPage { controller, root, _ ->
        assertEquals(0, texts(root).count { it == "Stop" })
        click(root, "Play")
        // Over the station's page (its own Stop first), the mini player: the station, its show on air
        // (by the time of day) and its Stop.
        var stops = 0
        repeat(30) { if (stops < 2) { idle(); stops = nodes(root).let { texts(root) }.count { it == "Stop" } } }
        assertEquals(2, stops)
        val shown = texts(root)
        assertTrue(shown.toString(), shown.getOrNull(shown.indexOf("KFM 94.5") + 1) in setOf("KFM Overnight", "KFM Mornings", "KFM Hits"))
        // Turned (and to dark mode, a larger font) while it plays, the screen keeps its player: the mini player stays.
        controller.configurationChange(Configuration(root.resources.configuration).apply {
            orientation = Configuration.ORIENTATION_LANDSCAPE
            uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL
            fontScale = 1.3f
        })
        assertShows(controller.get().window.decorView, listOf("KFM 94.5", "Stop"))
        // A tap on it opens the station's programme guide; Back returns to the station's page.
        click(root, "KFM 94.5")
        assertShows(root, listOf("KFM Overnight", "KFM Mornings", "KFM Hits"), absent = "Change station")
        controller.get().onBackPressedDispatcher.onBackPressed()
        assertShows(root, listOf("Change station"))
        clickLast(root, "Stop")
        // The player and the live radio stop, and the mini player goes.
        assertShows(root, listOf("Play"), absent = "Stop")
        assertFalse(controller.get().brightcoveExoPlayerVideoView.playback.player.playWhenReady)
        // Played again, the mini player shows again (with the page's Stop, two Stops).
        click(root, "Play")
        stops = 0
        repeat(30) { if (stops < 2) { idle(); stops = texts(root).count { it == "Stop" } } }
        assertEquals(2, stops)
    }

    @Test
    fun playInTheStationsProgrammeGuidePlaysTheStation() = onKfmsPage { _, root, _ ->
        click(root, "Open line-up")
        assertShows(root, listOf("KFM Mornings", "Play"), absent = "Change station")
        click(root, "Play")
        // The mini player shows the station with its Stop; the guide's Play goes while it plays.
        assertShows(root, listOf("KFM 94.5", "Stop"), absent = "Play")
    }

    @Test
    fun anEpisodePlayedAfterTheStationEndsTheStationsPlay() = onKfmsPage { controller, root, _ ->
        val radio = ((controller.get().application as App).generatedComponent() as ApplicationComponent).liveRadioProvider.get() as LiveRadio
        click(root, "Play")
        awaitMain { radio.liveStream.player.playingStation.value == StationType.KFM }
        // A link to an episode (its audio in Brightcove's stand-in too) and its Play.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.streamhub.example/podcasts/morning-drive/petrol-price")))
        // Loaded (its text): while it loads, its title may show over a placeholder without the page's
        // Play, so a Play found then is not the page's.
        assertShows(root, listOf("The petrol price", "What December's petrol price means."))
        click(root, "Play")
        awaitMain { radio.liveStream.player.playingStation.value == null }
        assertEquals(null, radio.liveStream.player.playingStation.value)
    }

    @Test
    fun closingTheAppEndsTheStationsPlay() = onKfmsPage { controller, root, _ ->
        val radio = ((controller.get().application as App).generatedComponent() as ApplicationComponent).liveRadioProvider.get() as LiveRadio
        click(root, "Play")
        awaitMain { radio.liveStream.player.playingStation.value == StationType.KFM }
        // Closed (Back from a tab, or by the system while away: not finishing), the screen's player goes,
        // and the station's play with it (its page would show it playing when the app opens again).
        controller.pause().stop().destroy()
        awaitMain { radio.liveStream.player.playingStation.value == null }
        assertEquals(null, radio.liveStream.player.playingStation.value)
        assertEquals(null, controller.get().brightcoveExoPlayerVideoView.playback.player)
        // Opened again (the process kept), the app shows no mini player for the station that went, and the station plays again.
        val again = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.streamhub.example/kfm"))).setup()
        try {
            val root2 = again.get().window.decorView
            assertShows(root2, listOf("KFM", "Play"))
            repeat(5) { idle() }
            assertEquals(texts(root2).toString(), 0, texts(root2).count { it == "Stop" })
            click(root2, "Play")
            assertTrue(awaitPlaying(playbackSession(again), again.get().brightcoveExoPlayerVideoView.playback.player))
        } finally {
            again.pause().stop().destroy()
        }
    }

    @Test
    fun afterTheStreamFailedTheMiniPlayersPlayStartsItAgain() = onKfmsPage("no audio".toByteArray()) { controller, root, brightcove ->
        val session = playbackSession(controller)
        val player = controller.get().brightcoveExoPlayerVideoView.playback.player
        click(root, "Play")
        awaitMain { player.playerError != null }
        assertNotNull(player.playerError)
        idle()
        // The stream is there again; the mini player (drawn last) shows the station and its Play.
        brightcove.putMedia("kfm.wav", silence(600))
        assertShows(root, listOf("KFM 94.5", "Play"))
        clickLast(root, "Play")
        assertTrue(awaitPlaying(session, player))
        assertTrue(player.playWhenReady)
    }

    @Test
    fun aStationWhoseLookupIsNeverAnsweredStopsAndTheNextPlayPlaysIt() = onKfmsPage { controller, root, brightcove ->
        val session = playbackSession(controller)
        // The station's lookup gets no answer: after the SDK's timeout the station stops (Play again).
        synchronized(brightcove) {
            click(root, "Play")
            awaitMain { "Stop" in texts(root) }
            awaitMain { "Stop" !in texts(root) }
            assertFalse(texts(root).toString(), "Stop" in texts(root))
        }
        // The lookup is answered again: Play plays the station.
        click(root, "Play")
        assertTrue(awaitPlaying(session, controller.get().brightcoveExoPlayerVideoView.playback.player))
    }

    @Test
    fun whileAStationPlaysEachStationPageOpenedShowsItsSongs() = onKfmsPage { controller, root, _ ->
        click(root, "Play")
        // Each page keeps its streams of now-playing while it is in the back stack: a page opened after
        // two others still gets its songs.
        val songs = mapOf("947" to listOf("Jozi Lights", "Highveld Storm", "Sunday Drive"),
            "kfm" to listOf("Golden Hour", "Cape Nights", "Table Mountain Sky", "Long Road Home"))
        for ((station, titles) in songs) {
            assertShows(root, listOf("Stop"))
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.streamhub.example/$station")))
            assertShows(root, listOf("Change station", "studio@$station.example"))
            awaitMain { nodes(root).let { texts(root) }.any { it.startsWith("Up next: ") } }
            // Its "Up next" names a song of its own (on 947's page: not one of KFM, which plays).
            val next = texts(root).first { it.startsWith("Up next: ") }
            assertTrue(texts(root).toString(), titles.any { it in next })
        }
    }

    @Test
    fun whileTheStationLoadsTheMiniPlayersPausePausesIt() = onKfmsPage { controller, root, brightcove ->
        // The stream's server takes the request and never answers: the player loads to play.
        java.net.ServerSocket(0).use { silent ->
            brightcove.putVideo(JSONObject().put("id", "9450").put("name", "KFM live").put("duration", 1_000)
                .put("sources", JSONArray().put(JSONObject().put("src", "http://localhost:${silent.localPort}/kfm.wav"))))
            val player = controller.get().brightcoveExoPlayerVideoView.playback.player
            // The mini player's button (drawn last) shows Pause, and its tap pauses the loading stream; then it shows Play.
            val button = { nodes(root).last { SemanticsActions.OnClick in it.config && (it.hasText("Pause") || it.hasText("Play")) } }
            click(root, "Play")
            awaitMain { player.playbackState == com.google.android.exoplayer2.Player.STATE_BUFFERING && texts(root).count { it == "Stop" } == 2 && button().hasText("Pause") }
            assertTrue(button().hasText("Pause"))
            button().config[SemanticsActions.OnClick].action!!.invoke()
            awaitMain { !player.playWhenReady && button().hasText("Play") }
            assertFalse(player.playWhenReady)
            assertTrue(button().hasText("Play"))
        }
    }

    @Test
    fun listenOnAShowOfTheStationPausedInTheMiniPlayerPlaysItAgain() = onKfmsPage { controller, root, _ ->
        val player = controller.get().brightcoveExoPlayerVideoView.playback.player
        var seeks = 0
        player.addListener(object : Player.Listener {
            override fun onPositionDiscontinuity(old: Player.PositionInfo, new: Player.PositionInfo, reason: Int) {
                if (reason == Player.DISCONTINUITY_REASON_SEEK) seeks++
            }
        })
        val session = playbackSession(controller)
        val state = session.lifecycleStates() as StateFlow<*>
        click(root, "Play")
        // Playing, the session too (the play-on reads its state, set on another thread).
        awaitMain { player.isPlaying && texts(root).count { it == "Pause" } == 1 && state.value == LifecycleState.STARTED }
        // The station's show: its Listen while the station plays leaves the stream alone (a seek cuts a live stream).
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.streamhub.example/kfm/mornings")))
        assertShows(root, listOf("Wake up with the KFM team.", "Listen"))
        seeks = 0
        click(root, "Listen")
        idle()
        assertEquals(0, seeks)
        // Paused in the mini player (the session too), the station plays on at Listen.
        clickLast(root, "Pause")
        awaitMain { !player.playWhenReady && state.value == LifecycleState.PAUSED }
        click(root, "Listen")
        awaitMain { player.playWhenReady }
        assertTrue(player.playWhenReady)
    }

    @Test
    fun listenAgainWhileTheStationLoadsLeavesThePausedEpisodePaused() = onKfmsPage(endlessEpisode = true) { controller, root, brightcove ->
        val radio = ((controller.get().application as App).generatedComponent() as ApplicationComponent).liveRadioProvider.get() as LiveRadio
        val player = controller.get().brightcoveExoPlayerVideoView.playback.player
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.streamhub.example/podcasts/morning-drive/petrol-price")))
        assertShows(root, listOf("The petrol price", "What December's petrol price means."))
        click(root, "Play")
        awaitMain { player.isPlaying && texts(root).count { it == "Pause" } == 1 }
        clickLast(root, "Pause")
        awaitMain { !player.playWhenReady }
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.streamhub.example/kfm/mornings")))
        assertShows(root, listOf("Wake up with the KFM team.", "Listen"))
        // The station's lookup held: a second Listen while it loads does not play the episode on.
        synchronized(brightcove) {
            click(root, "Listen")
            awaitMain { radio.liveStream.player.playingStation.value == StationType.KFM }
            click(root, "Listen")
            idle()
            assertFalse(player.playWhenReady)
        }
    }

    @Test
    fun aSongWithoutAnArtistShowsAsItsTitleAloneWhileTheStationPlays() = onKfmsPage(songs = Files.createTempFile("news", ".json").apply {
        toFile().deleteOnExit()
        Files.writeString(this, """{"loopStart": "2024-01-01T00:00:00", "resendSeconds": 2, "stations": {"KFM": [{"title": "News on the hour", "artist": null, "seconds": 3600}]}}""")
    }) { _, root, _ ->
        click(root, "Play")
        assertShows(root, listOf("Stop", "News on the hour"))
    }

    /**
     * KFM's page (consent given, Play shown) with the station's now-playing stream and its live
     * stream in Brightcove's stand-in (media id 9450): silence without end, or [stream] if given; an
     * episode's audio there too (6421: a second of silence, or silence without end if [endlessEpisode]);
     * the station's songs from the now-playing file [songs] if given.
     */
    private fun onKfmsPage(stream: ByteArray? = null, endlessEpisode: Boolean = false, songs: Path? = null, check: (ActivityController<MainActivity>, View, PlaybackServer) -> Unit) {
        val nowPlaying = songs?.let { NowPlayingServer.start(file = it) } ?: NowPlayingServer.start()
        System.setProperty(StationStreamApi.SERVER_URL_SETTING, nowPlaying.url)
        try {
            withEndlessSilence { live ->
                withBrightcoveVideo("9450", "KFM live", "kfm.wav", stream ?: silence(1)) { brightcove ->
                    if (stream == null) brightcove.putVideo(JSONObject().put("id", "9450").put("name", "KFM live").put("duration", 1_000)
                        .put("sources", JSONArray().put(JSONObject().put("src", live))))
                    brightcove.putVideo(JSONObject().put("id", "6421").put("name", "The petrol price").put("duration", 1_000)
                        .put("sources", JSONArray().put(JSONObject().put("src", if (endlessEpisode) live else brightcove.putMedia("6421.wav", silence(1))))))
                    withStartedApp("https://www.streamhub.example/kfm") { controller, _ ->
                        val root = controller.get().window.decorView
                        acceptConsent(root)
                        assertShows(root, listOf("KFM", "Play"))
                        check(controller, root, brightcove)
                    }
                }
            }
        } finally {
            nowPlaying.close()
        }
    }

    /**
     * Silence without end as a live stream gives it (a WAV stream, as [silence]) from a server on this
     * machine, its address handed to [check]: Robolectric's audio track takes a file as fast as it is
     * given, so ten minutes of a file end within seconds.
     */
    private fun withEndlessSilence(check: (url: String) -> Unit) {
        val connections = CopyOnWriteArrayList<Socket>()
        ServerSocket(0).use { server ->
            thread(isDaemon = true) {
                while (true) {
                    val socket = runCatching { server.accept() }.getOrNull() ?: break
                    connections += socket
                    thread(isDaemon = true) {
                        runCatching {
                            val request = socket.getInputStream().bufferedReader()
                            while (!request.readLine().isNullOrEmpty()) Unit
                            val out = socket.getOutputStream()
                            out.write("HTTP/1.1 200 OK\r\nContent-Type: audio/wav\r\nConnection: close\r\n\r\n".toByteArray())
                            // The header of a stream too long to end while a test runs.
                            out.write(ByteBuffer.wrap(silence(0)).order(ByteOrder.LITTLE_ENDIAN).putInt(4, Int.MAX_VALUE).putInt(40, Int.MAX_VALUE - 36).array())
                            val second = ByteArray(8000) { 0x80.toByte() }
                            while (true) out.write(second)
                        }
                        socket.close()
                    }
                }
            }
            try {
                check("http://localhost:${server.localPort}/live.wav")
            } finally {
                connections.forEach(Socket::close)
            }
        }
    }
}
