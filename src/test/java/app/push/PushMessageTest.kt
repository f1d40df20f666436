package app.push

import android.app.Application
import android.app.NotificationManager
import android.app.Service
import android.os.Bundle
import androidx.core.app.NotificationCompat
import app.notifications2.NotificationsDataModuleConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import push.FirebaseMessagingServiceInjector
import za.co.ellevio.plus.functionality.shared.notifications.data.firebase.cloud.messaging.PrimeFirebaseMessagingService

/** The application the push test runs in: its service component gives the service its registrar, as the app's does. */
class PushTestApp : Application(), GeneratedComponentManager<Any> {
    val enabled = MutableStateFlow(true)
    private val registrar by lazy {
        FirebaseApp.initializeApp(this, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("local").setProjectId("local").build())
        FcmTokenRegistrar(NotificationController(this, NotificationsDataModuleConfig("general", 0xFF0000), enabled))
    }

    override fun generatedComponent(): Any = object : ServiceComponentBuilderEntryPoint, GeneratedComponent {
        override fun serviceComponentBuilder() = object : ServiceComponentBuilder {
            override fun service(service: Service) = this
            override fun build(): ServiceComponent = object : ServiceComponent, FirebaseMessagingServiceInjector {
                override fun fcmTokenRegistrar() = registrar
            }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PushTestApp::class)
class PushMessageTest {
    @Test
    fun aPushMessageIsShownOnlyWhileNotificationsAreEnabled() {
        val app = RuntimeEnvironment.getApplication() as PushTestApp
        val service = Robolectric.buildService(PrimeFirebaseMessagingService::class.java).create().get()
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        fun message(title: String, text: String) = RemoteMessage(Bundle().apply {
            putString("title", title)
            putString("message", text)
            putString("contentLink", "https://web.example/news/1")
        })

        service.onMessageReceived(message("Traffic", "N1 closed"))
        val shown = manager.allNotifications.single()
        assertEquals("Traffic", shown.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        assertEquals("N1 closed", shown.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString())
        assertEquals("general", shown.channelId)
        assertEquals(("Traffic" + "N1 closed").hashCode(), manager.activeNotifications.single().id)

        app.enabled.value = false
        service.onMessageReceived(message("Sport", "Result"))
        assertEquals(1, manager.allNotifications.size)

        // A token Firebase gives later becomes the device's token.
        service.onNewToken("token-2")
        assertEquals("token-2", (service.generatedComponent() as FirebaseMessagingServiceInjector).fcmTokenRegistrar().notificationController.fcmToken.value)
        assertTrue(shown.flags and android.app.Notification.FLAG_AUTO_CANCEL != 0)
    }
}
