package za.co.ellevio.plus

import app.content4.ContentId
import app.di2.ApplicationComponent
import app.di2.SingletonSwitchingProvider
import app.playback.content
import app.playback.state.LifecycleState
import app.playback.state.PodcastEpisodeState
import app.playback2.PlaybackDataProvider
import com.brightcove.player.edge.Catalog
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import servers.brightcove.PlaybackServer

@RunWith(RobolectricTestRunner::class)
class AudioPlaybackStartTest {
    @Test
    fun playOnAnAudioEpisodesPagePlaysItAsItsPodcastsEpisode() {
        // Brightcove's stand-in has the episode's audio (media id 6421): a second of silence.
        val brightcove = PlaybackServer("acct", "pk")
        val settings = mapOf(Catalog.BASE_URL_SETTING to brightcove.playbackUrl, SingletonSwitchingProvider.BRIGHTCOVE_ACCOUNT_SETTING to "acct", SingletonSwitchingProvider.BRIGHTCOVE_POLICY_KEY_SETTING to "pk")
        settings.forEach { (key, value) -> System.setProperty(key, value) }
        val wav = ByteBuffer.allocate(44 + 8000).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + 8000).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
            .put("data".toByteArray()).putInt(8000).array().also { it.fill(0x80.toByte(), 44) }
        val source = JSONObject().put("src", brightcove.putMedia("6421.wav", wav))
        brightcove.putVideo(JSONObject().put("id", "6421").put("name", "The petrol price").put("duration", 1_000).put("sources", JSONArray().put(source)))
        try {
            withStartedApp("https://www.streamhub.example/podcasts/morning-drive/petrol-price") { controller, _ ->
                val root = controller.get().window.decorView
                val session = ((controller.get().application as App).generatedComponent() as ApplicationComponent)
                    .playbackRepositoryProvider.get().let { (it as PlaybackDataProvider).playbackInteractor }
                acceptConsent(root)
                assertShows(root, listOf("The petrol price", "Play"))
                click(root, "Play")
                // The app's player (the main screen's) starts it, as the episode of its podcast.
                val deadline = System.currentTimeMillis() + 15_000
                while ((session.lifecycleStates() as StateFlow<*>).value != LifecycleState.STARTED && System.currentTimeMillis() < deadline) {
                    Thread.sleep(5)
                    ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
                }
                assertEquals(LifecycleState.STARTED, (session.lifecycleStates() as StateFlow<*>).value)
                val playing = runBlocking { session.content.first() }
                assertEquals("6421", playing.video.id)
                assertEquals(ContentId("detail-audio-1"), (playing.streamType as PodcastEpisodeState).episodeContentReference.id)
            }
        } finally {
            settings.keys.forEach(System::clearProperty)
            brightcove.close()
        }
    }
}
