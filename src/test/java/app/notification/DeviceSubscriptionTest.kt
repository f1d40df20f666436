package app.notification

import android.app.Application
import app.auth4.AuthStateDataSource
import app.auth5.AuthTokens
import app.auth5.NoAuthTokens
import app.auth5.Outcome
import app.auth6.AccessToken
import app.graphql.ContentApi
import app.notification.sync.NotificationSyncContext
import app.notifications2.NotificationsDataModuleConfig
import app.push.NotificationController
import app.zenlarix.SubscriptionRepository
import app.zenlarix.fetchTopicPair
import contentserver.ContentServer
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import entrypoints.SubscriptionEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import za.co.ellevio.plus.functionality.notification.subscription.data.initializer.DeviceSubscriptionInitializer

/** The application the subscription test runs in: its component gives the initializer the repository. */
class SubscriptionTestApp : Application(), GeneratedComponentManager<Any> {
    lateinit var repository: NotificationSyncContext

    override fun generatedComponent(): Any = object : SubscriptionEntryPoint, GeneratedComponent {
        override val notificationSubscriptionRepository get() = repository
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = SubscriptionTestApp::class)
class DeviceSubscriptionTest {
    private val server = ContentServer.start()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun stop() {
        scope.cancel()
        server.close()
    }

    @Test
    fun theDeviceIsSubscribedWhileSignedIn() = runBlocking {
        System.setProperty(ContentApi.SERVER_URL_SETTING, server.url)
        val app = RuntimeEnvironment.getApplication() as SubscriptionTestApp
        val auth = object : AuthStateDataSource {
            val state = MutableStateFlow<Outcome>(NoAuthTokens)
            override val authFlow get() = state
            override suspend fun saveState(tokens: AuthTokens) = Unit
            override suspend fun removeAuthState() = Unit
        }
        val api = SubscriptionRepository(ContentApi.apolloClient())
        val controller = NotificationController(app, NotificationsDataModuleConfig("general", 0), MutableStateFlow(true))
        app.repository = NotificationSyncContext(api, auth, controller, scope)
        controller.setFcmToken("device-token-7")

        DeviceSubscriptionInitializer().create(app)
        auth.state.value = AuthTokens(AccessToken("a", 0), "r", "i")
        awaitStatus(200) { fetchTopicPair(api, "device-token-7", "episode-1").dataAssertNoErrors.subscriptions.subscribe.httpStatusCode }

        auth.state.value = NoAuthTokens
        awaitStatus(404) { fetchTopicPair(api, "device-token-7", "video-1").dataAssertNoErrors.subscriptions.subscribe.httpStatusCode }
    }

    /** The initializer works on its own scope: ask until the server gives the status (at most 5 s). */
    private suspend fun awaitStatus(expected: Int, status: suspend () -> Int) {
        var last = status()
        val end = System.currentTimeMillis() + 5000
        while (last != expected && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            last = status()
        }
        assertEquals(expected, last)
    }
}
