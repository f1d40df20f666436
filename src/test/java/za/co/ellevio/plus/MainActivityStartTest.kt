package za.co.ellevio.plus

import android.content.ClipboardManager
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.eventstream.StationStreamApi
import app.tracking.PlaybackTrackerTest
import com.sourcepoint.cmplibrary.creation.LocalConsentLib
import consenttype.ConsentState
import consenttype.ConsentType
import nowplaying.NowPlayingServer
import app.di2.ApplicationComponent
import navigation2.AppNavigator
import za.co.ellevio.plus.functionality.consentmanager.ConsentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.DateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import za.co.ellevio.plus.ui.video.player.VideoPlayerActivity

@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    @Test
    fun theAppAsksForConsentFirstThenShowsTheMainScreenWithItsTabs() = withStartedApp { controller, _ ->
        val root = controller.get().window.decorView
        assertTrue(texts(root).toString(), texts(root).any { it.trim().equals("Accept all", true) })
        // Left and come back to before the answer, the app asks once: one answer closes it.
        controller.pause().resume()
        idle()
        acceptConsent(root)
        assertTrue(texts(root).toString(), texts(root).none { it.trim().equals("Accept all", true) })
        // Another regulation applies when the user comes back (the user's location): the app asks for it.
        System.setProperty(LocalConsentLib.CAMPAIGN_SETTING, "USNAT")
        try {
            controller.pause().resume()
            idle()
            acceptConsent(root)
        } finally {
            System.clearProperty(LocalConsentLib.CAMPAIGN_SETTING)
        }
        // Its answer is recorded under that regulation, for analytics and the privacy settings.
        val component = (controller.get().application as App).generatedComponent() as ApplicationComponent
        assertEquals(ConsentState(ConsentType.USNAT, granted = true), (component.consentManagerProvider.get() as ConsentManager).state.value)

        val shown = texts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf("Home", "Audio", "Stations", "Video", "Profile")))
        // A tab replaces the one left on the back stack: Back from it leaves the app.
        click(root, "Home")
        assertShows(root, listOf("All"), absent = "CapeTalk")
        // The bar announces the tab shown as the selected one.
        assertEquals(true, nodes(root).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab && it.hasText("Home") }.config.getOrNull(SemanticsProperties.Selected))
        // Up there has no screen to go back to: the app stays.
        (component.appNavigatorProvider.get() as AppNavigator).navigateBack()
        idle()
        assertFalse(controller.get().isFinishing)
        controller.get().onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun aLinkToAStationPageOpensThatStationsPageItsSectionsAndItsLineUp() {
        val nowPlaying = NowPlayingServer.start()
        System.setProperty(StationStreamApi.SERVER_URL_SETTING, nowPlaying.url)
        val zone = TimeZone.getDefault()
        val locale = Locale.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"))
        try {
            withStartedApp("https://www.streamhub.example/kfm") { controller, content ->
                val shown = texts(controller.get().window.decorView)
                // The show on air depends on the time of day (KFM Mornings 06:00-10:00, KFM Hits from 10:00).
                assertTrue(shown.toString(), shown.containsAll(listOf("KFM", "Change station")) && shown.any { it in setOf("KFM Overnight", "KFM Mornings", "KFM Hits") })
                // Its songs from the now-playing stream: the last played and the next, the one on air between them.
                val songs = listOf("Golden Hour", "Cape Nights", "Table Mountain Sky", "Long Road Home")
                fun song(shown: List<String>, line: String) = shown.firstOrNull { it.startsWith(line) }?.let { songs.indexOf(it.removePrefix(line)) }
                var lines = texts(controller.get().window.decorView)
                awaitMain { lines = nodes(controller.get().window.decorView).let { texts(controller.get().window.decorView) }; song(lines, "Last played: ") != null }
                assertEquals(lines.toString(), 2, (song(lines, "Up next: ")!! - song(lines, "Last played: ")!! + songs.size) % songs.size)
                // Below it, the sections of the station's page: its reels with their teasers.
                assertShows(controller.get().window.decorView, listOf("On KFM", "The Money Show", "Listen again", "Markets on Monday"))
                // Its contacts: WhatsApp opens a chat with the station's number, its address a new e-mail.
                fun opened(button: String): String? {
                    click(controller.get().window.decorView, button)
                    var started: Intent? = null
                    awaitMain { shadowOf(controller.get()).nextStartedActivity?.also { started = it } != null }
                    return started?.dataString
                }
                assertEquals("https://api.whatsapp.com/send?phone=27000000945", opened("WhatsApp"))
                assertEquals("mailto:studio@kfm.example", opened("studio@kfm.example"))
                // The page's line-up opens the station's programme guide: the day's shows.
                click(controller.get().window.decorView, "Open line-up")
                assertShows(controller.get().window.decorView, listOf("Today", "KFM Overnight", "KFM Mornings", "KFM Hits"), absent = "Change station")
                // A show opens its page; Back returns to the guide.
                click(controller.get().window.decorView, "KFM Mornings")
                assertShows(controller.get().window.decorView, listOf("Wake up with the KFM team."), absent = "KFM Overnight")
                controller.get().onBackPressedDispatcher.onBackPressed()
                assertShows(controller.get().window.decorView, listOf("KFM Overnight", "KFM Mornings", "KFM Hits"))
                // The next day is tomorrow.
                click(controller.get().window.decorView, "›")
                assertShows(controller.get().window.decorView, listOf("Tomorrow", "KFM Mornings"))
                click(controller.get().window.decorView, "‹")
                assertShows(controller.get().window.decorView, listOf("Today", "KFM Mornings"))
                // Left open past midnight (the device's date a day on), "Today" opens the new day: the one before is yesterday.
                TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT-12"))
                click(controller.get().window.decorView, "Today")
                idle()
                click(controller.get().window.decorView, "‹")
                assertShows(controller.get().window.decorView, listOf("Yesterday", "KFM Mornings"))
                // A day further back shows its date in the device's language, and in the new one after a language change.
                click(controller.get().window.decorView, "‹")
                val day = Date.from(LocalDate.now().minusDays(2).atStartOfDay(ZoneId.systemDefault()).toInstant())
                assertShows(controller.get().window.decorView, listOf(DateFormat.getDateInstance(DateFormat.DEFAULT, Locale.US).format(day)))
                Locale.setDefault(Locale.GERMANY)
                controller.configurationChange(Configuration(controller.get().resources.configuration).apply { setLocale(Locale.GERMANY) })
                assertShows(controller.get().window.decorView, listOf(DateFormat.getDateInstance(DateFormat.DEFAULT, Locale.GERMANY).format(day)))
                click(controller.get().window.decorView, "›")
                assertShows(controller.get().window.decorView, listOf("Yesterday", "KFM Mornings"))
                // With the content server gone, the next day fails: that there is no connection shows, not the day before's shows.
                content.close()
                click(controller.get().window.decorView, "›")
                assertShows(controller.get().window.decorView, listOf("Today", "No connection"), absent = "KFM Mornings")
                // With the server back, its Try again loads that day.
                contentserver.ContentServer.start(java.net.URI(content.url).port).use {
                    click(controller.get().window.decorView, "Try again")
                    assertShows(controller.get().window.decorView, listOf("Today", "KFM Mornings"), absent = "No connection")
                    // The guide goes a week ahead at most: on the seventh day after today "›" is off.
                    repeat(7) {
                        click(controller.get().window.decorView, "›")
                        idle()
                    }
                    assertTrue(SemanticsProperties.Disabled in nodes(controller.get().window.decorView).first { SemanticsActions.OnClick in it.config && it.hasText("›") }.config)
                    // A link to another station opens its page, whose line-up shows that station's shows, not KFM's.
                    controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.streamhub.example/947")))
                    assertShows(controller.get().window.decorView, listOf("Change station", "studio@947.example"))
                    click(controller.get().window.decorView, "Open line-up")
                    assertShows(controller.get().window.decorView, listOf("Today", "947 Non-Stop"), absent = "KFM Mornings")
                    // Its show opens the show's page, which names the show's station (947, not 702).
                    click(controller.get().window.decorView, "947 Non-Stop")
                    assertShows(controller.get().window.decorView, listOf("947", "947 Non-Stop", "Bookmark"), absent = "702")
                }
            }
        } finally {
            TimeZone.setDefault(zone)
            Locale.setDefault(locale)
            nowPlaying.close()
        }
    }

    @Test
    @Config(instrumentedPackages = ["com.google.firebase.analytics"], shadows = [PlaybackTrackerTest.LoggedEvents::class])
    fun aStartFromRecentsShowsTheStartScreenNotTheTasksFirstLinkAgain() =
        // Recents starts the task again with its first intent (here a station's link) and this flag:
        // the start screen, the stations, shows.
        withStartedApp("https://www.streamhub.example/kfm", Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) { controller, _ ->
            val root = controller.get().window.decorView
            acceptConsent(root)
            assertShows(root, listOf("CapeTalk", "KFM 94.5"), absent = "Change station")
            // A station tapped there opens its page.
            click(root, "KFM 94.5")
            assertShows(root, listOf("Change station", "studio@kfm.example"))
            // Each screen is reported to analytics as a screen view: the selection, then the station's page
            // (the last two: the recorded events of an earlier test may come before them).
            assertEquals(listOf("screen_view station_selection", "screen_view station_detail kfm"), PlaybackTrackerTest.LoggedEvents.events.takeLast(2))
        }

    @Test
    fun aTapOnAPushThatTheSystemShowedOpensItsLink() =
        // With the app in the background or not running, the system shows a push itself; its tap starts
        // the app with the push's data keys as extras.
        // Its link in capitals names the same station.
        withStartedApp(intent = Intent(Intent.ACTION_MAIN).putExtra("contentLink", "https://www.streamhub.example/KFM")) { controller, _ ->
            acceptConsent(controller.get().window.decorView)
            assertShows(controller.get().window.decorView, listOf("Change station", "studio@kfm.example"))
            // A push for another station while this station's page shows opens that station's page.
            controller.newIntent(Intent(Intent.ACTION_MAIN).putExtra("contentLink", "https://www.streamhub.example/947"))
            assertShows(controller.get().window.decorView, listOf("Change station", "studio@947.example"), absent = "studio@kfm.example")
            // The activity restored from its saved state keeps the screen the user left, not the push's page.
            click(controller.get().window.decorView, "Home")
            assertShows(controller.get().window.decorView, listOf("All"), absent = "Change station")
            controller.recreate()
            idle()
            assertShows(controller.get().window.decorView, listOf("All"), absent = "Change station")
        }

    @Test
    @Config(instrumentedPackages = ["com.google.firebase.analytics"], shadows = [PlaybackTrackerTest.LoggedEvents::class])
    fun aLinkToAnEpisodeOpensItsDetailScreen() = withStartedApp("https://www.streamhub.example/podcasts/morning-drive/petrol-price/") { controller, _ ->
        // The link's content (a link that ends in '/' names the same page) is looked up on the content
        // server first: wait (in real time, the clock of the app standing still) for its screen.
        val expected = listOf("The petrol price", "Morning Drive")
        val shown = awaitTexts(controller.get().window.decorView, expected)
        assertTrue(shown.toString(), shown.containsAll(expected))
        // Its page is reported to analytics as a screen view, named by its path.
        assertTrue(PlaybackTrackerTest.LoggedEvents.events.toString(),
            "screen_view /podcasts/morning-drive/petrol-price" in PlaybackTrackerTest.LoggedEvents.events)
        // Share sends the episode page's address.
        click(controller.get().window.decorView, "Share")
        var chooser: Intent? = null
        awaitMain { shadowOf(controller.get()).nextStartedActivity?.also { chooser = it } != null }
        assertEquals("https://www.streamhub.example/podcasts/morning-drive/petrol-price",
            chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        // Copy link puts that address on the clipboard.
        click(controller.get().window.decorView, "Copy link")
        assertEquals("https://www.streamhub.example/podcasts/morning-drive/petrol-price",
            controller.get().getSystemService(ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text?.toString())
    }

    @Test
    fun aLinkOpenedWhileTheContentServerCannotBeReachedLeavesTheAppOnItsScreen() = withStartedApp { controller, content ->
        val root = controller.get().window.decorView
        acceptConsent(root)
        assertShows(root, listOf("Home"))
        // Offline, the link's page cannot be looked up: the app stays open on its screen (no crash, see withStartedApp).
        content.close()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.streamhub.example/podcasts/morning-drive/petrol-price")))
        repeat(10) { Thread.sleep(200); idle() }
        assertShows(root, listOf("Home"), absent = "The petrol price")
    }

    @Test
    fun aLinkThatArrivesWhileAVideoPlaysClosesThePlayerAndShowsTheLinkedPage() =
        withBrightcoveVideo("6411", "Cape Town to Hermanus", "6411.wav", silence(600)) { _ ->
            withStartedApp("https://www.streamhub.example/shows/road-trip/season-1/hermanus") { controller, _ ->
                val root = controller.get().window.decorView
                acceptConsent(root)
                assertShows(root, listOf("Cape Town to Hermanus", "Play"))
                click(root, "Play")
                idle()
                val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, shadowOf(controller.get()).nextStartedActivity).setup()
                // A link (a web link, a tap on a push) while the video plays: the player closes, the linked page shows.
                controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.streamhub.example/podcasts/morning-drive/petrol-price")))
                assertShows(root, listOf("The petrol price"))
                assertTrue(player.get().isFinishing)
            }
        }
}
