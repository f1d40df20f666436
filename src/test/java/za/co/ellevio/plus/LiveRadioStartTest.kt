package za.co.ellevio.plus

import app.di2.ApplicationComponent
import app.di2.SingletonSwitchingProvider
import app.eventstream.StationStreamApi
import app.playback.state.AudioStreamType
import app.playback.state.LifecycleState
import app.playback2.PlaybackDataProvider
import app.radio.model.StationType
import com.brightcove.player.edge.Catalog
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.StateFlow
import nowplaying.NowPlayingServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import servers.brightcove.PlaybackServer

@RunWith(RobolectricTestRunner::class)
class LiveRadioStartTest {
    @Test
    fun playOnAStationsPagePlaysItsLiveStreamAndStopStopsIt() {
        // Brightcove's stand-in has KFM's live stream (media id 9450): ten seconds of silence.
        val brightcove = PlaybackServer("acct", "pk")
        val nowPlaying = NowPlayingServer.start()
        val settings = mapOf(Catalog.BASE_URL_SETTING to brightcove.playbackUrl, SingletonSwitchingProvider.BRIGHTCOVE_ACCOUNT_SETTING to "acct",
            SingletonSwitchingProvider.BRIGHTCOVE_POLICY_KEY_SETTING to "pk", StationStreamApi.SERVER_URL_SETTING to nowPlaying.url)
        settings.forEach { (key, value) -> System.setProperty(key, value) }
        val wav = ByteBuffer.allocate(44 + 80_000).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + 80_000).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
            .put("data".toByteArray()).putInt(80_000).array().also { it.fill(0x80.toByte(), 44) }
        brightcove.putVideo(JSONObject().put("id", "9450").put("name", "KFM live").put("sources", JSONArray().put(JSONObject().put("src", brightcove.putMedia("kfm.wav", wav)))))
        try {
            withStartedApp("https://www.streamhub.example/kfm") { controller, _ ->
                val root = controller.get().window.decorView
                val session = ((controller.get().application as App).generatedComponent() as ApplicationComponent)
                    .playbackRepositoryProvider.get().let { (it as PlaybackDataProvider).playbackInteractor }
                fun awaitState(expected: (LifecycleState) -> Boolean): LifecycleState {
                    val deadline = System.currentTimeMillis() + 15_000
                    while (!expected((session.lifecycleStates() as StateFlow<*>).value as LifecycleState) && System.currentTimeMillis() < deadline) {
                        Thread.sleep(5)
                        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
                    }
                    return (session.lifecycleStates() as StateFlow<*>).value as LifecycleState
                }
                acceptConsent(root)
                assertShows(root, listOf("KFM", "Play"))
                click(root, "Play")
                // The app's player plays the station's live stream as the station's audio.
                assertEquals(LifecycleState.STARTED, awaitState { it == LifecycleState.STARTED })
                assertEquals(AudioStreamType(StationType.KFM), session.errorChannel.replayCache.last().streamType)
                assertShows(root, listOf("Stop"))
                click(root, "Stop")
                // Stopped, it no longer plays.
                assertEquals(LifecycleState.PREPARED, awaitState { it != LifecycleState.STARTED })
            }
        } finally {
            settings.keys.forEach(System::clearProperty)
            nowPlaying.close()
            brightcove.close()
        }
    }
}
