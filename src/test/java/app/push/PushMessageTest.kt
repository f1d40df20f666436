package app.push

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Process
import androidx.core.app.NotificationCompat
import androidx.datastore.preferences.core.edit
import app.di2.ApplicationComponent
import app.di2.pushNotificationsEnabled
import app.notifications2.NotificationSettings
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import notificationprefs.notificationDataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.UserPreferenceRepository
import push.FirebaseMessagingServiceInjector
import za.co.ellevio.plus.App
import za.co.ellevio.plus.functionality.shared.notifications.data.firebase.cloud.messaging.PrimeFirebaseMessagingService

@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    @Test
    fun aPushMessageIsShownOnlyWhileNotificationsAreEnabled() {
        val app = RuntimeEnvironment.getApplication() as App
        // What FirebaseInitProvider does when the app starts.
        FirebaseApp.initializeApp(app)
        val service = Robolectric.buildService(PrimeFirebaseMessagingService::class.java).create().get()
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        fun message(title: String, text: String) = RemoteMessage(Bundle().apply {
            putString("title", title)
            putString("message", text)
            putString("contentLink", "https://web.example/news/1")
        })

        // Play services hands a message to the app's receiver of it, which passes it on to the service.
        val receivers = app.packageManager.queryBroadcastReceivers(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName), 0)
        assertEquals(listOf("com.google.firebase.iid.FirebaseInstanceIdReceiver"), receivers.map { it.activityInfo.name })
        service.onMessageReceived(message("Traffic", "N1 closed"))
        val shown = manager.allNotifications.single()
        assertEquals("Traffic", shown.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        assertEquals("N1 closed", shown.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString())
        // Collapsed (in the shade, on the lock screen) it shows the text too, not the title alone.
        assertEquals("N1 closed", shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT)?.toString())
        assertEquals("general", shown.channelId)
        assertEquals(("Traffic" + "N1 closed").hashCode(), manager.activeNotifications.single().id)
        // A tap opens the message's content link in the app.
        assertEquals("https://web.example/news/1", shadowOf(shown.contentIntent).savedIntent.dataString)
        // A message's own notification wins over its data; one with neither title nor text shows nothing.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Weather"); putString("gcm.n.body", "Rain"); putString("title", "Sport"); putString("message", "Sun")
        }))
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("contentLink", "https://web.example/news/2") }))
        assertEquals(setOf("Traffic", "Weather"), manager.allNotifications.map { it.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString() }.toSet())
        assertEquals(setOf("N1 closed", "Rain"), manager.allNotifications.map { it.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString() }.toSet())
        // One with a title only, or a text only, is shown.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("title", "Breaking: N1 closed") }))
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("gcm.n.e", "1"); putString("gcm.n.body", "Rain this afternoon") }))
        assertEquals(4, manager.allNotifications.size)

        ((app.generatedComponent() as ApplicationComponent).notificationSettingsProvider.get() as NotificationSettings).notificationsEnabledFlow.value = false
        val controller = (app.generatedComponent() as ApplicationComponent).notificationControllerProvider.get() as NotificationController
        val until = System.currentTimeMillis() + 5_000
        while (controller.notificationsEnabled.value && System.currentTimeMillis() < until) Thread.sleep(10)
        service.onMessageReceived(message("Sport", "Result"))
        assertEquals(4, manager.allNotifications.size)

        // A token Firebase gives later becomes the device's token.
        service.onNewToken("token-2")
        assertEquals("token-2", (service.generatedComponent() as FirebaseMessagingServiceInjector).fcmTokenRegistrar().notificationController.fcmToken.value)
        assertTrue(shown.flags and android.app.Notification.FLAG_AUTO_CANCEL != 0)

        // A message's own notification while the app is in the background is shown by Firebase itself,
        // with the icon and the channel of the app's own.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), null)
            .apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }))
        Thread { service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(Bundle().apply {
            putString("google.message_id", "m1"); putString("gcm.n.e", "1"); putString("gcm.n.title", "Storm"); putString("gcm.n.body", "Hail")
        })) }.apply { start(); join(10_000) }
        val systemShown = manager.allNotifications.single { it.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString() == "Storm" }
        assertEquals(shown.smallIcon.resId, systemShown.smallIcon.resId)
        assertEquals("general", systemShown.channelId)
    }

    @Test
    fun aPushThatStartsTheAppAfterTheUserSwitchedPushesOffIsNotShown() {
        val app = RuntimeEnvironment.getApplication() as App
        FirebaseApp.initializeApp(app)
        // The switch turned off in an earlier run; the push's service is the first to read it.
        runBlocking { app.notificationDataStore.edit { it[UserPreferenceRepository.pushNotificationsKey] = false } }
        try {
            // The state the push's service reads at once, before the stored switch is collected: off.
            assertFalse(pushNotificationsEnabled(app, MutableStateFlow(true)).value)
            val service = Robolectric.buildService(PrimeFirebaseMessagingService::class.java).create().get()
            service.onMessageReceived(RemoteMessage(Bundle().apply { putString("title", "Traffic"); putString("message", "N1 closed") }))
            assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
        } finally {
            // The switch's store is the process's and outlives the test: on again for the tests after it.
            runBlocking { app.notificationDataStore.edit { it.remove(UserPreferenceRepository.pushNotificationsKey) } }
        }
    }
}
