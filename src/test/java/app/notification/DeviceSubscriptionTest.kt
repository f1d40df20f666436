package app.notification

import app.auth4.AuthStateRepository
import app.auth5.AuthTokens
import app.auth6.AccessToken
import app.di2.ApplicationComponent
import app.graphql.ContentApi
import app.push.NotificationController
import app.zenlarix.SubscriptionRepository
import app.zenlarix.fetchIsSubscribed
import app.zenlarix.fetchTopicPair
import contentserver.ContentServer
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import notificationprefs.editorialPushesSynchronizedKey
import notificationprefs.notificationDataStore
import preferences.UserPreferenceRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import servers.keystore.AndroidKeyStoreStandIn
import za.co.ellevio.plus.App
import za.co.ellevio.plus.userToken
import za.co.ellevio.plus.functionality.notification.subscription.data.initializer.DeviceSubscriptionInitializer
import za.co.ellevio.plus.functionality.notification.subscription.data.initializer.EditorialPushesSynchronizationInitializer

@RunWith(RobolectricTestRunner::class)
class DeviceSubscriptionTest {
    private val server = ContentServer.start()
    @After
    fun stop() {
        server.close()
    }

    @Test
    fun theDeviceIsSubscribedWhileSignedIn() = runBlocking {
        val (app, auth, api) = appWithToken("device-token-7")

        // Signed in before the initializer starts: were the stored state to change from signed out
        // while it starts, the request of the cancelled update could reach the server after the new one.
        auth.saveState(AuthTokens(AccessToken(userToken("listener-1"), System.currentTimeMillis() / 1000 + 3600), "r", "i"))
        DeviceSubscriptionInitializer().create(app)
        awaitStatus(200) { fetchTopicPair(api, "device-token-7", "episode-1").dataAssertNoErrors.subscriptions.subscribe.httpStatusCode }

        auth.removeAuthState()
        awaitStatus(404) { fetchTopicPair(api, "device-token-7", "video-1").dataAssertNoErrors.subscriptions.subscribe.httpStatusCode }
    }

    @Test
    fun aSyncThatFailsWhileTheServerIsDownLeavesTheNextSignInSyncing() = runBlocking {
        val port = java.net.URI(server.url).port
        server.close()
        val (app, auth, api) = appWithToken("device-token-9")

        // Signed out at start, with no server to answer: the device's removal fails.
        DeviceSubscriptionInitializer().create(app)
        Thread.sleep(1_000)
        ContentServer.start(port).use {
            auth.saveState(AuthTokens(AccessToken(userToken("listener-1"), System.currentTimeMillis() / 1000 + 3600), "r", "i"))
            awaitStatus(200) { fetchTopicPair(api, "device-token-9", "episode-1").dataAssertNoErrors.subscriptions.subscribe.httpStatusCode }
        }
    }

    @Test
    fun withNotificationsOnTheDeviceGetsTheEditorialPushTopics() = runBlocking {
        val (app, _, api) = appWithToken("device-token-8")
        val store = app.notificationDataStore
        store.edit { it.clear() }
        // Signed out: the device is registered for no user, and it gets the topics all the same.

        EditorialPushesSynchronizationInitializer().create(app)
        val subscribed: suspend (String) -> Int = { topic -> if (fetchIsSubscribed(api, topic).dataAssertNoErrors.subscriptions.isSubscribed.subscribed) 1 else 0 }
        awaitStatus(1) { subscribed("sport") }
        // The topics are subscribed one after the other: traffic comes after sport.
        awaitStatus(1) { subscribed("traffic") }
        // Synchronized, the device keeps its topics: no sync runs again until something changes.
        awaitStatus(1) { if (store.data.first()[editorialPushesSynchronizedKey] == true) 1 else 0 }
        val topics = { synchronized(server.data) { (server.data.map("pushSubscriptions")["topics"] as List<*>).toList() } }
        val kept = topics()
        repeat(40) { Thread.sleep(25); assertEquals(kept, topics()) }

        // Switched off and on again while the sync to off waits for the server: on again after it.
        val controller = (app.generatedComponent() as ApplicationComponent).notificationControllerProvider.get() as NotificationController
        try {
            synchronized(server.data) {
                runBlocking {
                    store.edit { it[UserPreferenceRepository.pushNotificationsKey] = false }
                    // The sync to off's request waits at the server.
                    awaitStatus(1) { if (Thread.getAllStackTraces().any { (thread, stack) -> thread.state == Thread.State.BLOCKED && stack.any { it.className == ContentServer::class.java.name && it.methodName == "execute" } }) 1 else 0 }
                    store.edit { it[UserPreferenceRepository.pushNotificationsKey] = true }
                    awaitStatus(1) { if (controller.notificationsEnabled.value) 1 else 0 }
                }
                // The topics go: only a sync to on after this one subscribes them again.
                (server.data.map("pushSubscriptions")["topics"] as MutableList<*>).clear()
            }
            awaitStatus(1) { subscribed("traffic") }

            // Switched off once that sync is done, the device leaves the topics.
            awaitStatus(1) { if (store.data.first()[editorialPushesSynchronizedKey] == true) 1 else 0 }
            store.edit { it[UserPreferenceRepository.pushNotificationsKey] = false }
            awaitStatus(1) { if (store.data.first()[editorialPushesSynchronizedKey] == false) 1 else 0 }
            assertEquals(0, subscribed("sport") + subscribed("traffic"))
        } finally {
            store.edit { it.clear() }
        }
    }

    @Test
    fun editorialPushTopicsWhoseSyncFailedWhileTheServerWasDownAreSubscribedAtTheNextStart() = runBlocking {
        val port = java.net.URI(server.url).port
        server.close()
        val (app, _, api) = appWithToken("device-token-5")
        val store = app.notificationDataStore
        store.edit { it.clear() }
        try {
            // No server to answer at this start: the topics' sync fails.
            EditorialPushesSynchronizationInitializer().create(app)
            Thread.sleep(2_000)
            ContentServer.start(port).use {
                // The next start subscribes the topics.
                EditorialPushesSynchronizationInitializer().create(app)
                awaitStatus(1) { if (fetchIsSubscribed(api, "traffic").dataAssertNoErrors.subscriptions.isSubscribed.subscribed) 1 else 0 }
                awaitStatus(1) { if (store.data.first()[editorialPushesSynchronizedKey] == true) 1 else 0 }
            }
        } finally {
            store.edit { it.clear() }
        }
    }

    /** The app with the device's FCM token [token], its stored sign-in state and the subscription API. */
    private fun appWithToken(token: String): Triple<App, AuthStateRepository, SubscriptionRepository> {
        System.setProperty(ContentApi.SERVER_URL_SETTING, server.url)
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication() as App
        val component = app.generatedComponent() as ApplicationComponent
        (component.notificationControllerProvider.get() as NotificationController).setFcmToken(token)
        return Triple(app, component.authStateRepositoryProvider.get() as AuthStateRepository, component.subscriptionRepositoryProvider.get() as SubscriptionRepository)
    }

    /** The initializer works on its own scope: ask until the server gives the status (at most 15 s). */
    private suspend fun awaitStatus(expected: Int, status: suspend () -> Int) {
        var last = status()
        val end = System.currentTimeMillis() + 15_000
        while (last != expected && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            last = status()
        }
        assertEquals(expected, last)
    }
}
