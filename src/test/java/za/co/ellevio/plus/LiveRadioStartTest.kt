package za.co.ellevio.plus

import app.di2.ApplicationComponent
import app.eventstream.StationStreamApi
import app.playback.state.AudioStreamType
import app.playback.state.LifecycleState
import app.playback2.PlaybackDataProvider
import app.radio.model.StationType
import nowplaying.NowPlayingServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveRadioStartTest {
    @Test
    fun playOnAStationsPagePlaysItsLiveStreamAndStopStopsIt() {
        val nowPlaying = NowPlayingServer.start()
        System.setProperty(StationStreamApi.SERVER_URL_SETTING, nowPlaying.url)
        try {
            // Brightcove's stand-in has KFM's live stream (media id 9450): ten seconds of silence.
            withBrightcoveVideo("9450", "KFM live", "kfm.wav", silence(10)) {
                withStartedApp("https://www.streamhub.example/kfm") { controller, _ ->
                    val root = controller.get().window.decorView
                    val session = ((controller.get().application as App).generatedComponent() as ApplicationComponent)
                        .playbackRepositoryProvider.get().let { (it as PlaybackDataProvider).playbackInteractor }
                    acceptConsent(root)
                    assertShows(root, listOf("KFM", "Play"))
                    click(root, "Play")
                    // The app's player (the main screen's) plays the station's live stream as the station's audio.
                    assertEquals(LifecycleState.STARTED, awaitLifecycle(session) { it == LifecycleState.STARTED })
                    assertEquals(AudioStreamType(StationType.KFM), session.errorChannel.replayCache.last().streamType)
                    val player = controller.get().brightcoveExoPlayerVideoView.playback.player
                    assertTrue(player.playWhenReady)
                    // Stopped, it no longer plays (Robolectric's audio track may have taken the whole
                    // stream already, so the player is paused or at its end).
                    click(root, "Stop")
                    idle()
                    assertFalse(player.playWhenReady)
                }
            }
        } finally {
            nowPlaying.close()
        }
    }
}
