package za.co.ellevio.plus

import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import app.billing.state.ConnectionState
import app.di2.ApplicationComponent
import app.di2.billingManager
import app.purchases.PurchasesRepository
import app.settings3.TabSettings
import app.tabs.StartTab
import app.tracking.PlaybackTrackerTest
import app.urls.EvribexUrlProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import za.co.ellevio.plus.functionality.consentmanager.ConsentManager
import za.co.ellevio.plus.ui.MainActivity

@RunWith(RobolectricTestRunner::class)
class SettingsStartTest {
    /** How many analytics events were logged before the tap on "Settings" (with [PlaybackTrackerTest.LoggedEvents]). */
    private var loggedBeforeSettings = 0

    /** Starts the app, opens the settings screen with the profile tab's settings button and runs [check] on it. */
    private fun onSettingsScreen(check: ActivityController<MainActivity>.(root: View) -> Unit) = withStartedApp { controller, _ ->
        val root = controller.get().window.decorView
        acceptConsent(root)
        click(root, "Profile")
        assertShows(root, listOf("My content"))
        loggedBeforeSettings = PlaybackTrackerTest.LoggedEvents.events.size
        click(root, "Settings")
        val expected = listOf("Settings", "Push notifications", "Continuous playback", "Log in", "Open-source licences")
        val shown = awaitTexts(root, expected, clockMs = 100)
        assertTrue(shown.toString(), shown.containsAll(expected))
        controller.check(root)
    }

    @Test
    fun theSettingsScreenOpensFromTheAppAndItsLicencesEntryShowsTheLibraries() = onSettingsScreen { root ->
        // The licences entry lists the libraries the app ships; one of them shows its licence text.
        fun waitFor(text: String): List<String> {
            // nodes() lays the screen out first, so that the list composes its items.
            repeat(100) { if (nodes(root).let { texts(root) }.none { it.startsWith(text) }) idle() }
            return texts(root)
        }
        click(root, "Open-source licences")
        assertTrue(waitFor("okhttp").toString(), "okhttp" in texts(root))
        click(root, "okhttp")
        val licence = waitFor("Licensed under the Apache License")
        assertTrue(licence.toString(), licence.any { it.startsWith("Licensed under the Apache License") } && "Square, Inc." !in licence)
        // Back from the licence text returns to the list of libraries.
        get().onBackPressedDispatcher.onBackPressed()
        val list = waitFor("Square, Inc.")
        assertTrue(list.toString(), "Square, Inc." in list && list.none { it.startsWith("Licensed under the Apache License") })
    }

    @Test
    @Config(instrumentedPackages = ["com.google.firebase.analytics"], shadows = [PlaybackTrackerTest.LoggedEvents::class])
    fun privacyAndCookiesShowsTheConsentPromptAgainAndAnalyticsFollowTheAnswer() = onSettingsScreen { root ->
        fun button(v: View, text: String): View? = if (v is TextView && v.text.toString().equals(text, true)) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { button(g.getChildAt(it), text) } }
        fun prompt(v: View): Boolean = button(v, "Accept all") != null
        // The consent status that the event logger hands to Firebase's analytics switch.
        val consent = ((get().application as App).generatedComponent() as ApplicationComponent).consentManagerProvider.get() as ConsentManager
        fun analytics() = runBlocking { consent.consentStatusFlow.first() }
        assertTrue(analytics())
        // The settings screen is reported to analytics as its screen view.
        fun sinceSettings() = PlaybackTrackerTest.LoggedEvents.events.drop(loggedBeforeSettings)
        awaitMain { "screen_view settings" in sinceSettings() }
        assertTrue(sinceSettings().toString(), "screen_view settings" in sinceSettings())
        // Firebase collected nothing while the first prompt was unanswered, and collects since its Accept all.
        assertEquals(listOf(false, true), PlaybackTrackerTest.LoggedEvents.collection.takeLast(2))
        assertFalse(prompt(root))
        click(root, "Privacy and cookies")
        repeat(50) { if (!prompt(root)) idle() }
        assertTrue(prompt(root))
        // Back closes it and leaves the settings as they were.
        get().onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(prompt(root))
        assertShows(root, listOf("Privacy and cookies"))
        assertTrue(analytics())
        click(root, "Privacy and cookies")
        repeat(50) { if (!prompt(root)) idle() }
        button(root, "Reject all")!!.performClick()
        idle()
        assertFalse(prompt(root))
        assertFalse(analytics())
        // Reject all switches Firebase's collection off again.
        awaitMain { PlaybackTrackerTest.LoggedEvents.collection.last() == false }
        assertEquals(false, PlaybackTrackerTest.LoggedEvents.collection.last())
    }

    @Test
    fun aLegalEntryOpensItsPageOfTheWebSite() = onSettingsScreen { root ->
        System.setProperty(EvribexUrlProvider.SITE_URL_SETTING, "http://localhost:8099")
        try {
            // A second tap on the row as its page fades in (held, as the first) opens no second page.
            val terms = nodes(root).first { SemanticsActions.OnClick in it.config && it.hasText("Terms and conditions") }.config[SemanticsActions.OnClick].action!!
            terms()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            terms()
            fun webView(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
            repeat(50) { if (webView(root) == null) idle() }
            assertEquals("http://localhost:8099/sites/broadcaster-terms-and-conditions?hideMobileNavBar=true", shadowOf(webView(root)!!).lastLoadedUrl)
            // A larger font chosen while the page shows (the activity stays): the page's text grows too.
            configurationChange(Configuration(root.resources.configuration).apply { fontScale = 1.3f })
            idle()
            assertEquals(130, webView(root)!!.settings.textZoom)
            // Back on the settings, the privacy notice opens its own page.
            get().onBackPressedDispatcher.onBackPressed()
            assertShows(root, listOf("Privacy notice"))
            click(root, "Privacy notice")
            val privacy = "http://localhost:8099/sites/broadcaster-privacy?hideMobileNavBar=true"
            awaitMain { webView(root)?.let { shadowOf(it).lastLoadedUrl } == privacy }
            assertEquals(privacy, shadowOf(webView(root)!!).lastLoadedUrl)
        } finally {
            System.clearProperty(EvribexUrlProvider.SITE_URL_SETTING)
        }
    }

    @Test
    fun theBillingConnectionTriesAgainWhileThereIsNoPlayStoreAndTheUserStaysUnpaid() = onSettingsScreen { root ->
        // The settings screen's premium status is the app's one billing connection. This machine
        // has no Play Store, so its setup fails; it connects again after a wait (2 s, then 3 s ...).
        val app = root.context.applicationContext as App
        val billing = billingManager(app.generatedComponent() as ApplicationComponent, app)
        runBlocking {
            withTimeout(15_000) {
                billing.setupEvents.first { it == ConnectionState.SetupFailed }
                while (billing.retryCount.get() < 2) delay(50)
            }
            // The second try waits for the third (3 s): the connection does not try again without a wait.
            assertEquals(2, billing.retryCount.get())
            assertFalse(PurchasesRepository(billing).isPremium.first())
        }
    }

    @Test
    fun theStartTabChosenInTheSettingsIsStoredAndTheNextStartOpensIt() = onSettingsScreen { root ->
        // Stations is the default; the "Home" row (a selectable row, unlike the bottom bar's tab) chooses Home.
        val app = root.context.applicationContext as App
        val tabSettings = (app.generatedComponent() as ApplicationComponent).tabSettingsProvider.get() as TabSettings
        assertEquals(StartTab.Stations, runBlocking { tabSettings.preferredStartTab().first() })
        fun row(label: String) = nodes(root).first { SemanticsProperties.Selected in it.config && it.hasText(label) }.config
        // The stored start tab's row shows chosen, and the tapped row after the tap.
        assertEquals(listOf(true, false), listOf("Station", "Home").map { row(it)[SemanticsProperties.Selected] })
        row("Home")[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertEquals(StartTab.Home, runBlocking { withTimeout(5_000) { tabSettings.preferredStartTab().first { it == StartTab.Home } } })
        awaitMain { row("Home")[SemanticsProperties.Selected] }
        assertEquals(listOf(false, true), listOf("Station", "Home").map { row(it)[SemanticsProperties.Selected] })
        // The push switch (the first switch) tapped turns push messages off, and tapped again on.
        fun push() = nodes(root).first { SemanticsProperties.ToggleableState in it.config }
        for (state in listOf(ToggleableState.Off, ToggleableState.On)) {
            push().config[SemanticsActions.OnClick].action!!.invoke()
            awaitMain { push().config[SemanticsProperties.ToggleableState] == state }
            assertEquals(state, push().config[SemanticsProperties.ToggleableState])
        }
        // The app started again opens on the Home tab.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            assertShows(again.get().window.decorView, listOf("All"), absent = "CapeTalk")
        } finally {
            again.pause().stop().destroy()
        }
    }
}
