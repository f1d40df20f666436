/*
 * Drives the real sign-in stack end to end against an in-JVM single sign-on server. AuthRepository
 * combines BrowserAuthManager (AppAuth's browser step, whose result comes through the app's
 * IoChannelHolder observer), an auth API client, AuthStateRepository's encrypted store, a
 * notification subscription source and the app's FCM token registrar. Each test signs in with
 * login(), which plays the browser's part, then checks what the repository emits, what the store
 * holds and which requests the server logged. AppAuth and the store answer on the main looper
 * while the flows run on Dispatchers.IO, so every wait goes through waitFor, which keeps idling
 * that looper.
 */
package app.auth

import android.os.Looper
import app.auth.login.BrowserAuthManager
import app.auth.network.createAuthApi
import app.auth.refresh.AuthRepository
import app.auth.refresh.NotificationSubscriptionDataSource
import action.AuthCancelled
import app.auth.session2.LoggedOut
import app.auth2.AuthDependencies
import app.auth4.AuthStateRepository
import app.auth5.AuthTokens
import app.auth5.AuthenticationConfig
import app.auth5.NoAuthTokens
import app.auth6.AccessToken
import app.graphql.ContentApi
import app.zenlarix.SubscriptionRepository
import app.zenlarix.fetchEditorialPushTopics
import contentserver.ContentServer
import app.claims.UserId
import app.intent.IoChannelHolder
import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import app.result.DataState
import app.result.Loading
import app.wall.Content
import app.wall2.WallViewModel
import app.wallcontent.WallContentSource
import navevents.NavEvent
import navigation2.AppNavigator
import za.co.ellevio.kfm945.R
import auth.session2.LoggedIn
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationManagementActivity
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.di2.ApplicationComponent
import app.push.FcmTokenRegistrar
import za.co.ellevio.plus.App
import za.co.ellevio.plus.browserSignIn
import za.co.ellevio.plus.installBrowser
import servers.keystore.AndroidKeyStoreStandIn
import servers.sso.SsoServer

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val server = SsoServer()
    /**
     * The trust handle is closed in tearDown before the server itself, so each test starts with a
     * fresh server.
     */
    private val trust = server.trustInThisJvm()
    private lateinit var app: App
    private lateinit var stateRepository: AuthStateRepository
    private lateinit var repository: AuthRepository

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        // Points the discovery lookup at the test server's realm; tearDown clears the property so
        // it does not carry over into other tests.
        System.setProperty(BrowserAuthManager.DISCOVERY_URL_SETTING, server.realmUrl("app"))
        app = RuntimeEnvironment.getApplication() as App
        installBrowser(app)
        val config = AuthenticationConfig()
        // The app's own result observer: the one its component injects into the result receiver.
        val observer = (app.generatedComponent() as ApplicationComponent).appAuthResultObserverProvider.get() as IoChannelHolder
        stateRepository = AuthStateRepository(app)
        // The same stateRepository is passed to the repository and read directly by the
        // assertions, so they see exactly what the repository stored.
        repository = AuthRepository(
            BrowserAuthManager(app, config, observer),
            AuthDependencies(createAuthApi(server.baseUrl, OkHttpClient(), Moshi.Builder().build()), config),
            stateRepository,
            NotificationSubscriptionDataSource(),
            (app.generatedComponent() as ApplicationComponent).fcmTokenRegistrarProvider.get() as FcmTokenRegistrar,
        )
    }

    @After
    fun tearDown() {
        System.clearProperty(BrowserAuthManager.DISCOVERY_URL_SETTING)
        System.clearProperty(ContentApi.SERVER_URL_SETTING)
        trust.close()
        server.close()
    }

    @Test
    fun loginFromTheRedirectExchangesTheCodeAndStoresTheState() {
        val tokens = login("thandi", "listen-947")
        // The access token's expiry is the server's lifetime (300 s) from now, in Unix seconds.
        val now = System.currentTimeMillis() / 1000
        // The token is issued shortly before now is read, so its expiry lies at or a little under
        // now + 300; the extra 60 s allows for clock skew. For example, with now = 1000, an expiry
        // of 1298 passes.
        assertTrue(tokens.accessToken.expirationUnixTimestamp in now..now + 300 + 60)

        // Read back from the encrypted store, and the user id from the stored ID token.
        assertEquals(tokens, runLooping { stateRepository.authFlow.first() })
        assertEquals(UserId("6f1c2e0a-1b7d-4c1e-9a51-2f0d3c9e7b11"), runLooping { AuthClaimsSource(repository).userClaimsFlow.first()!! })
        assertTrue(server.requests.contains("POST /realms/app/protocol/openid-connect/token"))
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndAnEndedSessionFailsAfterThreeTries() {
        val tokens = login("thandi", "listen-947")
        // An expiry of Unix second 1 makes the stored access token long expired, so the next
        // observeAuthState has to renew it first.
        runLooping { stateRepository.saveState(tokens.copy(accessToken = AccessToken(tokens.accessToken.value, 1))) }

        val beforeRefresh = server.requests.count { it.endsWith("/token") }
        // first { it !is Loading } skips the loading emission and takes the renewal's outcome.
        val refreshed = runLooping { repository.observeAuthState().first { it !is Loading } }
        val newTokens = (refreshed as ApiSuccessResult).data as AuthTokens
        // A granted renewal asks the server once (a server that rotates refresh tokens refuses a second ask).
        assertEquals(1, server.requests.count { it.endsWith("/token") } - beforeRefresh)
        assertNotEquals(tokens.accessToken.value, newTokens.accessToken.value)
        // The server's new refresh token is the one kept (the old one's lifetime ends with it).
        assertNotEquals(tokens.refreshToken, newTokens.refreshToken)
        assertTrue(newTokens.accessToken.expirationUnixTimestamp > System.currentTimeMillis() / 1000)

        // Once the server has ended the session, every renewal is refused; the repository tries
        // three times before it emits ApiErrorResult, which shows as three new /token requests.
        server.endSessions("thandi")
        val before = server.requests.count { it.endsWith("/token") }
        val failed = runLooping { repository.observeAuthState().first { it !is Loading } }
        assertTrue(failed is ApiErrorResult)
        assertEquals(3, server.requests.count { it.endsWith("/token") } - before)
    }

    @Test
    fun aRequestWhoseRenewalTheServerRefusesSignsTheUserOutOneThatCannotReachItKeepsTheSession() {
        // The content server lives only for this test and is closed by use; its URL reaches the
        // client through ContentApi.SERVER_URL_SETTING, which tearDown clears.
        ContentServer.start().use { content ->
            System.setProperty(ContentApi.SERVER_URL_SETTING, content.url)
            // The app's client, as its component builds it: renewals through the sign-in repository.
            val api = SubscriptionRepository(ContentApi.apolloClient(stateRepository) { repository.observeAuthState() })
            val tokens = login("thandi", "listen-947")
            // Gives the stored tokens an access token that expired at Unix second 1, so the next
            // API call must renew before sending.
            fun expired() = runLooping { stateRepository.saveState(tokens.copy(accessToken = AccessToken(tokens.accessToken.value, 1))) }

            // Refused renewal: the session has ended on the server, so the request leaves
            // NoAuthTokens in the store and the user is signed out.
            expired()
            server.endSessions("thandi")
            runLooping { fetchEditorialPushTopics(api) }
            assertEquals(NoAuthTokens, runLooping { stateRepository.authFlow.first() })

            // Unreachable server: with the sign-on server closed the renewal cannot get an answer,
            // and the refresh token from login stays stored.
            expired()
            server.close()
            runLooping { fetchEditorialPushTopics(api) }
            assertEquals(tokens.refreshToken, runLooping { (stateRepository.authFlow.first() as AuthTokens).refreshToken })
        }
    }

    @Test
    fun logoutEndsTheSessionAndClearsTheStoredState() {
        login("pieter", "capetalk-567")

        // toList collects until the flow completes, so the logout has finished before the stored
        // state is read.
        val states = runLooping { repository.performLogout().toList() }
        assertEquals(listOf(Loading, ApiSuccessResult(LoggedOut)), states)
        assertEquals(NoAuthTokens, runLooping { stateRepository.authFlow.first() })
        assertTrue(server.requests.contains("POST /realms/app/protocol/openid-connect/logout"))
    }

    @Test
    fun deletingTheAccountInTheBrowserClearsTheStoredState() {
        login("pieter", "capetalk-567")

        // deleteAccount suspends until the browser step ends, so it runs on IO while browserSignIn
        // plays that step on the test thread.
        val states = CoroutineScope(Dispatchers.IO).async { repository.deleteAccount().toList() }
        // The server deletes the account and shows its own page, with no redirect back to the app.
        val authorizeUri = browserSignIn(app, "pieter", "capetalk-567", redirects = false)
        assertEquals("delete_account", authorizeUri.getQueryParameter("kc_action"))
        // With no redirect back, the flow ends as AuthCancelled, yet the store is cleared and the
        // server no longer knows the user.
        assertEquals(listOf(Loading, ApiSuccessResult(AuthCancelled)), waitFor { states.takeIf { it.isCompleted }?.getCompleted() })
        assertEquals(NoAuthTokens, runLooping { stateRepository.authFlow.first() })
        assertEquals(null, server.user("pieter"))
    }

    @Test
    fun leavingTheBrowserStepCancelsTheLoginAndStoresNothing() {
        // login waits on IO; waitFor idles the looper until the app has started AppAuth's
        // management activity, which is then built from that started intent.
        val states = CoroutineScope(Dispatchers.IO).async { repository.login().toList() }
        val controller = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, waitFor { shadowOf(app).nextStartedActivity }).setup()
        // Back from the browser without a redirect.
        controller.pause().resume()
        // Resuming the management activity with no response intent makes AppAuth report the flow
        // as cancelled, so nothing is stored.
        assertEquals(listOf(Loading, ApiSuccessResult(AuthCancelled)), waitFor { states.takeIf { it.isCompleted }?.getCompleted() })
        assertEquals(NoAuthTokens, runLooping { stateRepository.authFlow.first() })
    }

    @Test
    fun registerWallShowsToASignedOutUserAndClosesOnceSignedIn() {
        // The gate: nobody is signed in, so the action goes to the register wall.
        assertEquals(false, runLooping { repository.isLoggedIn.first() })
        val navigator = AppNavigator()
        val wall = WallViewModel(navigator, repository, WallContentSource(app))

        // The wall's content carries the bullet points read from the reg_wall_bullet_points
        // resource array.
        val content = runLooping { wall.state.first { it is Content } } as Content
        assertEquals(app.resources.getStringArray(R.array.reg_wall_bullet_points).toList(), content.wallContent.bulletPoints)

        // The login click starts the same browser sign-in; once it succeeds, the navigator's first
        // destination is NavigateUp, which closes the wall.
        wall.onLoginClick()
        browserSignIn(app, "thandi", "listen-947")
        assertEquals(NavEvent.NavigateUp, runLooping { navigator.destinations.first() })
        assertEquals(true, runLooping { repository.isLoggedIn.first() })
    }

    /**
     * Signs in through the app's login flow; the test does the browser's part: it opens the
     * authorization address the app sends to the browser, posts the user's credentials to the
     * server's login form, and hands the redirect back to AppAuth.
     */
    private fun login(username: String, password: String): AuthTokens {
        // The first emission must be Loading and the last an ApiSuccessResult wrapping LoggedIn,
        // whose data are the tokens returned; any other shape fails the cast.
        val states = CoroutineScope(Dispatchers.IO).async { repository.login().toList() }
        browserSignIn(app, username, password)
        val result = waitFor { states.takeIf { it.isCompleted }?.getCompleted() }
        assertEquals(Loading, result.first())
        return ((result.last() as ApiSuccessResult).data as LoggedIn).data
    }

    /** AppAuth and DataStore answer on the main looper: keep it running while waiting. */
    private fun <T : Any> waitFor(timeoutMs: Long = 20_000, value: () -> T?): T {
        // Polls every 5 ms: idles the main looper, returns the first non-null value, and otherwise
        // fails with "timed out" once timeoutMs has passed. The value is read before the deadline
        // check, so a value that is ready at the deadline still wins.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(5)
        }
    }

    /**
     * Runs the suspending block on IO and waits through waitFor, because blocking the test thread
     * on it would stop the main looper that AppAuth and the store answer on.
     */
    private fun <T : Any> runLooping(block: suspend () -> T): T {
        val deferred = CoroutineScope(Dispatchers.IO).async { block() }
        return waitFor { deferred.takeIf { it.isCompleted }?.getCompleted() }
    }
}
