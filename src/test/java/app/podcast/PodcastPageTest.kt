package app.podcast

import app.auth.login.BrowserAuthManager
import app.color.PodcastCacheManager
import app.color.audioEpisodes
import app.content4.ContentId
import app.di2.ApplicationComponent
import app.di2.podcastRepositoryHolder
import app.di2.podcastUseCase
import app.graphql.ContentApi
import app.id.AppIdProviders
import app.nordatec.AdvertisingPlaybackController
import app.playback.state.CorePlayerMetaData
import app.playback.state.LifecycleState
import app.playback.state.PodcastEpisodeState
import app.playback2.PlaybackDataProvider
import app.playback3.PlayerAnalyticsController
import app.content4.ContentReference
import app.content4.ContentType
import app.podcast.model.Idle
import app.podcast.model.NextEpisode
import app.settings3.TabSettings
import app.tracking.PlaybackTracker
import com.brightcove.player.model.Video
import com.brightcove.player.playback.ExoMediaPlayback
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.shadows.ShadowLooper
import servers.brightcove.PlaybackServer
import app.podcast.model.EpisodesPage
import app.podcast.model.Podcast
import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import contentserver.ContentServer
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import servers.keystore.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class PodcastPageTest {
    companion object {
        private lateinit var content: ContentServer

        @BeforeClass @JvmStatic
        fun startServer() {
            content = ContentServer.start()
            System.setProperty(ContentApi.SERVER_URL_SETTING, content.url)
        }

        @AfterClass @JvmStatic
        fun stopServer() = content.close()
    }

    private fun component(): ApplicationComponent {
        AndroidKeyStoreStandIn.install()
        System.setProperty(BrowserAuthManager.DISCOVERY_URL_SETTING, "http://localhost:1/")
        return ApplicationComponent(ApplicationContextModule(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun thePodcastPageLoadsThePodcastThenPagesItsEpisodesToTheEnd() = runBlocking {
        // The podcast page's sources as the app builds them: one podcast repository for details and episodes.
        val component = component()
        val details = podcastUseCase(component)
        val repository = podcastRepositoryHolder(component).repository
        assertSame(details.repository, repository)

        val podcast = (details.observePodcast("podcast-3").last() as ApiSuccessResult<*>).data as Podcast
        assertEquals("The Flight Deck", podcast.title)
        assertEquals((17 downTo 13).map { "flight-$it" }, podcast.firstEpisodesPage.episodes.map { it.episodeContentReference.id.value })
        // Each episode row shows the podcast's name above its title.
        assertEquals(List(5) { "The Flight Deck" }, podcast.firstEpisodesPage.episodes.map { it.overline })

        // The pager goes on after the last episode it has until the list reports no further page.
        val page = (repository.audioEpisodes(podcast.id, podcast.firstEpisodesPage.pageInfo.endCursor?.value).single() as ApiSuccessResult<*>).data as EpisodesPage
        assertEquals((12 downTo 1).map { "flight-$it" }, page.episodes.map { it.episodeContentReference.id.value })
        assertFalse(page.pageInfo.hasNextPage)

        // The page's header previews: the podcast and every episode loaded, by id.
        val previews = repository.detailsHeaderPreviewDataSource.readOnlyState.value
        assertTrue(previews.keys.containsAll((1..17).map { ContentId("flight-$it") } + ContentId("podcast-3")))
        assertEquals("Episode 12", previews.getValue(ContentId("flight-12")).title)
    }

    @Test
    fun aPageThatFailsAddsNothing() = runBlocking {
        // An id that is no podcast: the pager gets the error, and no episode joins the playlist or the previews.
        val repository = podcastRepositoryHolder(component()).repository
        assertTrue(repository.audioEpisodes(ContentId("flight-1"), null).single() is ApiErrorResult)
        assertTrue(repository.detailsHeaderPreviewDataSource.readOnlyState.value.isEmpty())
    }

    /** Half a minute of 8 kHz mono 8-bit silence as a WAV file. */
    private fun silence(): ByteArray {
        val data = 8000 * 30
        val wav = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
            .put("data".toByteArray()).putInt(data).array()
        wav.fill(0x80.toByte(), 44)
        return wav
    }

    // The player's thread runs on the clock of the main looper, so time moves on with it.
    private fun <T> idleUntil(stepMs: Long = 10, read: () -> T?): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            read()?.let { return it }
            Thread.sleep(5)
            ShadowLooper.idleMainLooper(stepMs, TimeUnit.MILLISECONDS)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun withContinuousPlaybackAnEpisodePlayedToItsEndSendsTheNextOneAndThePlaylistPagesOn() {
        val component = component()
        val playlist = component.podcastCacheManagerProvider.get() as PodcastCacheManager
        assertEquals(Idle, idleUntil { playlist.channel.tryReceive().getOrNull() })
        runBlocking {
            (component.tabSettingsProvider.get() as TabSettings).setPodcastContinuousPlayback(true)
            // The podcast page's first page of episodes (17 down to 3) is the playlist.
            podcastRepositoryHolder(component).repository.audioEpisodes(ContentId("podcast-3"), null).single()
        }

        val server = PlaybackServer("acct", "pk")
        try {
            val player = AdvertisingPlaybackController(
                BrightcoveExoPlayerVideoView(RuntimeEnvironment.getApplication()).playback as ExoMediaPlayback,
                component.playbackTrackerProvider.get() as PlaybackTracker,
                component.appIdProvidersProvider.get() as AppIdProviders,
            )
            (component.playerAnalyticsListenerProvider.get() as PlayerAnalyticsController).playerFlow.value = player
            // The session publishes what it plays once the player is there (a new player clears it).
            val session = (component.playbackRepositoryProvider.get() as PlaybackDataProvider).playbackInteractor
            idleUntil { (session.lifecycleStates() as StateFlow<*>).value.takeIf { it != LifecycleState.NONE } }
            Thread.sleep(200)

            // An episode plays (its media id is 66 and its number) once the session shows it playing and its
            // listeners, which run in real time, have had a moment to see it. Robolectric's audio track takes
            // all it is given at once, so the player plays what it has loaded within one step of its clock
            // (10 ms): the clock moves a millisecond at a time here.
            fun play(number: Int) {
                val video = Video.fromJson(
                    JSONObject().put("id", "66%02d".format(number)).put("name", "Episode $number").put("duration", 30_000)
                        .put("sources", JSONArray().put(JSONObject().put("src", server.putMedia("flight-$number.wav", silence())))),
                )
                runBlocking {
                    session.errorChannel.emit(CorePlayerMetaData(video, PodcastEpisodeState(ContentReference(ContentId("flight-$number"), ContentType.AUDIO), ContentId("podcast-3"))))
                }
                player.playVideo(video, Duration.ZERO, null)
                idleUntil(stepMs = 1) { (session.lifecycleStates() as StateFlow<*>).value.takeIf { it == LifecycleState.STARTED } }
                Thread.sleep(500)
            }
            // Played to its end, the next episode of the list (the one before in time) goes to the live audio screen.
            fun nextEpisode() = (idleUntil { playlist.channel.tryReceive().getOrNull() } as NextEpisode).nextEpisode.episodeContentReference.id.value
            // Once the player is in [state], nothing has gone to the live audio screen.
            fun assertNoneSent(state: LifecycleState) {
                idleUntil { (session.lifecycleStates() as StateFlow<*>).value.takeIf { it == state } }
                Thread.sleep(500)
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                assertEquals(null, playlist.channel.tryReceive().getOrNull())
            }
            // Episode 1 is on the page after the playlist's: played to its end, it sends none.
            play(1)
            assertNoneSent(LifecycleState.PREPARED)
            // Episode 4 is the one before the playlist's last: the page after it joins the playlist.
            play(4)
            assertEquals("flight-3", nextEpisode())
            // Paused, it stays.
            play(3)
            player.onPause()
            assertNoneSent(LifecycleState.PAUSED)
            play(3)
            assertEquals("flight-2", nextEpisode())
            // With continuous playback off, an episode played to its end sends none.
            val settings = component.tabSettingsProvider.get() as TabSettings
            runBlocking { settings.setPodcastContinuousPlayback(false) }
            try {
                play(2)
                assertNoneSent(LifecycleState.PREPARED)
            } finally {
                runBlocking { settings.setPodcastContinuousPlayback(true) }
            }
        } finally {
            server.close()
        }
    }
}
