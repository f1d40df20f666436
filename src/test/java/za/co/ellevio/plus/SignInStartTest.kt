package za.co.ellevio.plus

import android.content.Intent
import android.net.Uri
import app.auth.login.BrowserAuthManager
import app.auth4.AuthStateRepository
import app.auth5.AuthTokens
import app.auth6.AccessToken
import app.di2.ApplicationComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import net.openid.appauth.AuthorizationManagementActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import servers.sso.SsoServer
import za.co.ellevio.plus.ui.MainActivity

@RunWith(RobolectricTestRunner::class)
class SignInStartTest {
    @Test
    fun aSignedOutUserSignsInFromTheRegisterWallKeepsTheSessionPastTheTokensExpiryAndLogsOutInTheSettings() {
        SsoServer().use { server ->
            server.trustInThisJvm().use {
                System.setProperty(BrowserAuthManager.DISCOVERY_URL_SETTING, server.realmUrl("app"))
                try {
                    withStartedApp("https://www.streamhub.example/podcasts/morning-drive/petrol-price") { controller, _ ->
                        val root = controller.get().window.decorView
                        acceptConsent(root)
                        installBrowser(controller.get().application)
                        // Signed out, Download opens the register wall; its "Log in" is the browser sign-in.
                        click(root, "Download")
                        assertShows(root, listOf("Register to continue", "Log in"))
                        // "Log in" tapped twice runs one sign-in.
                        val logIn = nodes(root).first { SemanticsActions.OnClick in it.config && it.hasText("Log in") }.config[SemanticsActions.OnClick].action!!
                        logIn()
                        logIn()
                        // Back through the app's icon during the browser step: the single-task activity clears
                        // AppAuth's above it unresumed, so it sends no result; Log in then starts another step.
                        val app = controller.get().application
                        var start: Intent? = null
                        awaitMain { shadowOf(app).nextStartedActivity?.also { start = it } != null }
                        Robolectric.buildActivity(AuthorizationManagementActivity::class.java, start!!).setup().pause().stop().destroy()
                        controller.newIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java))
                        idle()
                        shadowOf(app).clearNextStartedActivities()
                        click(root, "Log in")
                        browserSignIn(controller.get().application, "thandi", "listen-947")
                        // Signed in, the wall closes and the settings show the account.
                        assertShows(root, listOf("The petrol price", "Download"), absent = "Register to continue")
                        // No second browser step starts (the second tap's would, once the first let it).
                        repeat(30) { Thread.sleep(100); idle() }
                        assertNull(shadowOf(controller.get().application).nextStartedActivity)
                        // An hour on, the access token has expired (the server takes it no more): the next
                        // request renews it first, so the bookmark saved is the user's.
                        val state = ((controller.get().application as App).generatedComponent() as ApplicationComponent).authStateRepositoryProvider.get() as AuthStateRepository
                        val tokens = runBlocking { state.authFlow.first() as AuthTokens }
                        runBlocking { state.saveState(tokens.copy(accessToken = AccessToken("expired-access-token", 1))) }
                        click(root, "Bookmark")
                        assertShows(root, listOf("Bookmarked"))
                        assertTrue(runBlocking { (state.authFlow.first() as AuthTokens).accessToken.expirationUnixTimestamp } > System.currentTimeMillis() / 1000)
                        click(root, "Back")
                        assertShows(root, listOf("Profile"))
                        click(root, "Profile")
                        assertShows(root, listOf("My content"))
                        click(root, "Settings")
                        // The settings show the account: a free one, so no "Plus account".
                        assertShows(root, listOf("thandi@listeners.example", "Log out"), absent = "Plus account")
                        // "Change password" tapped twice runs one browser step: once it ends (cancelled, back
                        // through the app's icon), no second one opens.
                        val change = nodes(root).first { SemanticsActions.OnClick in it.config && it.hasText("Change password") }.config[SemanticsActions.OnClick].action!!
                        change()
                        change()
                        var step: Intent? = null
                        awaitMain { shadowOf(app).nextStartedActivity?.also { step = it } != null }
                        val stepActivity = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, step!!).setup()
                        // The step asks the server for its password form.
                        assertEquals("UPDATE_PASSWORD", shadowOf(stepActivity.get()).nextStartedActivity.data!!.getQueryParameter("kc_action"))
                        stepActivity.pause().stop().destroy()
                        shadowOf(app).clearNextStartedActivities()
                        controller.newIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java))
                        repeat(30) { Thread.sleep(100); idle() }
                        assertNull(shadowOf(app).nextStartedActivity)
                        click(root, "Log out")
                        assertShows(root, listOf("Log in"), absent = "thandi@listeners.example")
                        // Signed out, the settings' "Log in" is the browser sign-in (the app stopped behind the
                        // browser: its spinner's endless animation would hold Robolectric's frames): the account shows again.
                        click(root, "Log in")
                        controller.pause().stop()
                        browserSignIn(app, "thandi", "listen-947")
                        controller.restart().resume()
                        assertShows(root, listOf("thandi@listeners.example", "Log out"))
                        // Signed out again, the wall's "Register" is the same browser sign-in: signed in, the wall closes on the episode.
                        click(root, "Log out")
                        assertShows(root, listOf("Log in"), absent = "thandi@listeners.example")
                        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.streamhub.example/podcasts/morning-drive/petrol-price")))
                        assertShows(root, listOf("The petrol price", "Download"))
                        click(root, "Download")
                        assertShows(root, listOf("Register to continue", "Register"))
                        click(root, "Register")
                        browserSignIn(app, "thandi", "listen-947")
                        assertShows(root, listOf("The petrol price", "Download"), absent = "Register to continue")
                        // Back on the settings, "Delete account" is the server's deletion step in the browser: the
                        // account goes, and the settings show the user signed out.
                        click(root, "Back")
                        assertShows(root, listOf("thandi@listeners.example", "Delete account"))
                        click(root, "Delete account")
                        assertEquals("delete_account", browserSignIn(app, "thandi", "listen-947", redirects = false).getQueryParameter("kc_action"))
                        assertShows(root, listOf("Log in"), absent = "thandi@listeners.example")
                        assertNull(server.user("thandi"))
                    }
                } finally {
                    System.clearProperty(BrowserAuthManager.DISCOVERY_URL_SETTING)
                }
            }
        }
    }
}
