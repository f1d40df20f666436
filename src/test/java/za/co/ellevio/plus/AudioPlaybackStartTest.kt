package za.co.ellevio.plus

import app.auth4.AuthStateRepository
import app.content4.ContentId
import app.content4.ContentReference
import app.content4.ContentType
import app.di2.ApplicationComponent
import app.playback.content
import app.playback.state.PodcastEpisodeState
import app.playback2.PlaybackDataProvider
import com.brightcove.player.event.EventType
import com.google.android.exoplayer2.Player
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowPowerManager

@RunWith(RobolectricTestRunner::class)
class AudioPlaybackStartTest {
    @Test
    fun playOnAnAudioEpisodesPagePlaysItAsItsPodcastsEpisode() {
        // Brightcove's stand-in has the episode's audio (media id 6421): a second of silence.
        withBrightcoveVideo("6421", "The petrol price", "6421.wav", silence(1)) {
            withStartedApp("https://www.streamhub.example/podcasts/morning-drive/petrol-price") { controller, _ ->
                val root = controller.get().window.decorView
                val session = playbackSession(controller)
                acceptConsent(root)
                assertShows(root, listOf("The petrol price", "Play"))
                click(root, "Play")
                // The app's player (the main screen's) plays it (Robolectric's audio track may take it
                // whole at once: then it is at its end), as the episode of its podcast.
                assertTrue(awaitPlaying(session, controller.get().brightcoveExoPlayerVideoView.playback.player))
                val playing = runBlocking { session.content.first() }
                assertEquals("6421", playing.video.id)
                assertEquals(ContentId("detail-audio-1"), (playing.streamType as PodcastEpisodeState).episodeContentReference.id)
                // The mini player (drawn last: its texts, then Play or Pause and Stop) shows the episode's podcast and title.
                val bar = { nodes(root).let { texts(root) }.takeLast(4).take(2) }
                awaitMain { bar() == listOf("Morning Drive", "The petrol price") }
                assertEquals(listOf("Morning Drive", "The petrol price"), bar())
                // At its end, the mini player's Play plays it again from its start.
                val player = controller.get().brightcoveExoPlayerVideoView.playback.player
                // (the mini player shows Play once the player's end has reached it)
                awaitMain { player.playbackState == Player.STATE_ENDED && nodes(root).let { texts(root) }.takeLast(2).first() == "Play" }
                // Its bar is full: the session's progress is the player's position (its end), read in milliseconds.
                val progress = AtomicReference(Duration.ZERO)
                val bars = CoroutineScope(Dispatchers.Unconfined).launch { session.progress.collect { progress.set(it) } }
                awaitMain { progress.get() == player.currentPosition.milliseconds }
                bars.cancel()
                assertEquals(player.currentPosition.milliseconds, progress.get())
                // (Robolectric's audio track may take the second whole again at once: the way back is watched)
                var replayed = false
                // (whether the device's wake lock is held while the player loads or plays)
                var awake: Boolean? = null
                player.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(state: Int) {
                        if (state != Player.STATE_ENDED && player.currentPosition < 1000 && player.playWhenReady) replayed = true
                        if ((state == Player.STATE_BUFFERING || state == Player.STATE_READY) && player.playWhenReady) awake = ShadowPowerManager.getLatestWakeLock()?.isHeld
                    }
                })
                clickLast(root, "Play")
                awaitMain { replayed }
                assertTrue(replayed)
                // While it plays, the player keeps the device awake (it plays on with the screen off).
                assertEquals(true, awake)
                // Back on the start screen, a tap on it opens the episode's page (its description), not its podcast's.
                controller.get().onBackPressedDispatcher.onBackPressed()
                assertShows(root, listOf("KFM 94.5", "The petrol price"))
                click(root, "The petrol price")
                assertShows(root, listOf("The petrol price", "What December's petrol price means.", "Bookmark"), absent = "KFM 94.5")
            }
        }
    }

    @Test
    fun playOnThePageOfAnAudioItemOfNoPodcastShowsItsTitleInTheMiniPlayer() {
        // The interview (media id 6422) is of no podcast; the catalog names its audio apart from its headline.
        withBrightcoveVideo("6422", "MD-2025-12-mayor", "6422.wav", silence(1)) {
            withStartedApp("https://www.streamhub.example/audio/interview-the-mayor") { controller, _ ->
                val root = controller.get().window.decorView
                val session = playbackSession(controller)
                acceptConsent(root)
                assertShows(root, listOf("Interview: the mayor", "Play"))
                click(root, "Play")
                assertTrue(awaitPlaying(session, controller.get().brightcoveExoPlayerVideoView.playback.player))
                // The mini player (drawn last: its title, then Play or Pause and Stop) shows the interview's headline.
                val title = { nodes(root).let { texts(root) }.takeLast(3).first() }
                awaitMain { title() == "Interview: the mayor" }
                assertEquals("Interview: the mayor", title())
            }
        }
    }

    @Test
    fun anEpisodePlayedToItsEndOpensAndPlaysTheNextOneOfItsPodcast() {
        // Continuous playback is on (the default): after "The fuel price" (a second, media id 6323) comes
        // "Small business Tuesday" (6322), the podcast's episode before it in time.
        withBrightcoveVideo("6323", "The fuel price", "6323.wav", silence(1)) { brightcove ->
            val source = JSONObject().put("src", brightcove.putMedia("6322.wav", silence(30)))
            brightcove.putVideo(JSONObject().put("id", "6322").put("name", "Small business Tuesday").put("duration", 30_000).put("sources", JSONArray().put(source)))
            withStartedApp("https://www.streamhub.example/podcasts/the-money-show") { controller, _ ->
                val root = controller.get().window.decorView
                val session = playbackSession(controller)
                acceptConsent(root)
                assertShows(root, listOf("The Money Show", "The fuel price"))
                click(root, "The fuel price")
                assertShows(root, listOf("What the new fuel price means.", "Play"))
                click(root, "Play")
                // Its end opens the next episode's page, and the app's player plays that episode.
                awaitMain { runBlocking { withTimeoutOrNull(100) { session.content.first() } }?.video?.id == "6322" }
                assertShows(root, listOf("Small business Tuesday", "Owners on a hard year."))
                val next = runBlocking { session.content.first() }
                assertEquals("6322", next.video.id)
                // It plays as its podcast's episode, so that the one after it follows too.
                assertEquals(PodcastEpisodeState(ContentReference(ContentId("money-2"), ContentType.AUDIO), ContentId("podcast-2")), next.streamType)
                assertTrue(controller.get().brightcoveExoPlayerVideoView.playback.player.playWhenReady)
                // Stopped, so that it plays on into no later test.
                clickLast(root, "Stop")
                idle()
            }
        }
    }

    @Test
    fun aSignedInListenersEpisodeStartsWhereTheyLeftItOnAnotherDevice() {
        // The content server holds listener-2's resume position of the episode (media id 6421): 2 s.
        withBrightcoveVideo("6421", "The petrol price", "6421.wav", silence(3)) {
            withStartedApp("https://www.streamhub.example/podcasts/morning-drive/petrol-price") { controller, _ ->
                val root = controller.get().window.decorView
                val component = (controller.get().application as App).generatedComponent() as ApplicationComponent
                acceptConsent(root)
                // The user the player's analytics are told (the first commit's AnalyticsParamsEmitter).
                val users = mutableListOf<Any?>()
                controller.get().brightcoveExoPlayerVideoView.eventEmitter.on(EventType.ADD_ANALYTICS_BASE_PARAMS) { users += (it.properties["baseParams"] as Map<*, *>)["user"] }
                signIn(component, "listener-2")
                assertShows(root, listOf("The petrol price", "Play"))
                idle()
                // Where the app's player (the main screen's view) seeks to.
                val seeks = mutableListOf<Long>()
                controller.get().brightcoveExoPlayerVideoView.eventEmitter.on(EventType.DID_SEEK_TO) { seeks += it.getLongProperty(EventType.PLAYHEAD_POSITION_LONG) }
                click(root, "Play")
                awaitMain { seeks.isNotEmpty() }
                assertEquals(2000L, seeks.first())
                assertEquals("listener-2", users.lastOrNull())
                // Signed out, the player's analytics name the listener no more.
                runBlocking { (component.authStateRepositoryProvider.get() as AuthStateRepository).removeAuthState() }
                awaitMain { users.lastOrNull() == null }
                assertEquals(null, users.lastOrNull())
            }
        }
    }

    @Test
    fun aSignedInListenersEpisodeWhoseResumeLookupFailsPlaysFromItsStart() {
        withBrightcoveVideo("6421", "The petrol price", "6421.wav", silence(60)) {
            withStartedApp("https://www.streamhub.example/podcasts/morning-drive/petrol-price") { controller, content ->
                val root = controller.get().window.decorView
                val component = (controller.get().application as App).generatedComponent() as ApplicationComponent
                val session = (component.playbackRepositoryProvider.get() as PlaybackDataProvider).playbackInteractor
                acceptConsent(root)
                // listener-2's resume entry on the content server is broken: its lookup answers with an error.
                synchronized(content.data) { content.data.map("resume")["listener-2"] = "broken" }
                signIn(component, "listener-2")
                assertShows(root, listOf("The petrol price", "Play"))
                idle()
                val seeks = mutableListOf<Long>()
                controller.get().brightcoveExoPlayerVideoView.eventEmitter.on(EventType.DID_SEEK_TO) { seeks += it.getLongProperty(EventType.PLAYHEAD_POSITION_LONG) }
                click(root, "Play")
                // The app's player still plays the episode, from its start (no seek into it).
                assertTrue(awaitPlaying(session, controller.get().brightcoveExoPlayerVideoView.playback.player))
                assertEquals("6421", runBlocking { session.content.first() }.video.id)
                assertEquals(emptyList<Long>(), seeks.filter { it != 0L })
            }
        }
    }

    @Test
    fun anEpisodeStillStartingWhenTheScreenGoesDoesNotPlayUnseen() {
        withBrightcoveVideo("6421", "The petrol price", "6421.wav", silence(60)) {
            withStartedApp("https://www.streamhub.example/podcasts/morning-drive/petrol-price") { controller, content ->
                val root = controller.get().window.decorView
                acceptConsent(root)
                val component = (controller.get().application as App).generatedComponent() as ApplicationComponent
                val session = (component.playbackRepositoryProvider.get() as PlaybackDataProvider).playbackInteractor
                signIn(component, "listener-2")
                assertShows(root, listOf("The petrol price", "Play"))
                idle()
                val view = controller.get().brightcoveExoPlayerVideoView
                // Play, and the screen destroyed (by the system, while away) once the episode's start
                // reached the session, while the content server holds its resume position.
                synchronized(content.data) {
                    click(root, "Play")
                    awaitMain { session.errorChannel.replayCache.lastOrNull()?.video?.id == "6421" }
                    assertEquals("6421", session.errorChannel.replayCache.last().video.id)
                    controller.pause().stop().destroy()
                }
                repeat(3) { idle() }
                assertEquals(null, view.playback.player)
            }
        }
    }
}
