package za.co.ellevio.plus.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import app.activity.ActivityPresenterHolder
import app.analytics.EventLogger
import app.main.BrightcovePlayerObserver
import app.main.InjectableActivity
import app.main.LifecycleResumeCollector
import app.main.MainActivityContent
import app.main.StartupCollector
import app.playback3.PlayerAnalyticsController
import app.session.DeeplinkCoordinator
import app.ui3.ActivityInitializer
import com.brightcove.player.util.LifecycleUtil
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import navigation2.AppNavigator
import net.openid.appauth.AuthorizationException
import notifications.NotificationContentAdapterProvider
import sessions.SessionManager
import za.co.ellevio.plus.functionality.shared.authentication.data.app.auth.observer.authResultIntent

/**
 * The app's one screen host: ActivityInitializer injects it as soon as a context is available,
 * onCreate binds the player and the consent prompt to its lifecycle and shows MainActivityContent;
 * a launch or new intent that carries a link is handed to the deep-link coordinator.
 */
class MainActivity : InjectableActivity() {
    @JvmField
    var initialized = false

    lateinit var navEventProvider: AppNavigator
    lateinit var playerManager: PlayerAnalyticsController
    lateinit var notificationContentAdapterProvider: NotificationContentAdapterProvider
    lateinit var deeplinkNavigator: DeeplinkCoordinator
    lateinit var tracker: EventLogger
    lateinit var sessionManager: SessionManager

    /** Signalled once the activity has started; see StartupCollector. */
    val featureFlags = Channel<Unit>(Channel.CONFLATED)

    /** The player view that the Brightcove player and the cast controller draw into. */
    val brightcoveExoPlayerVideoView by lazy { BrightcoveExoPlayerVideoView(this) }

    /** Called by InjectableActivity as soon as a context is available, before onCreate. */
    fun inject() {
        ActivityInitializer(this, 2).onContextAvailable(this)
    }

    fun getActivityComponent(): Any = generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(BrightcovePlayerObserver(LifecycleUtil(brightcoveExoPlayerVideoView), this))
        lifecycleScope.launch { LifecycleResumeCollector(this@MainActivity).invoke(this) }
        lifecycleScope.launch { StartupCollector(this@MainActivity).invoke(this) }
        setContent { MainActivityContent(this) }
        // A start from Recents carries the task's first intent again: its link was opened then.
        if (savedInstanceState == null && (intent?.flags ?: 0) and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == 0) {
            intent?.link()?.let { deeplinkNavigator.handle(it) }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Single-task: the new intent (a tap on the app's icon, a push, a link) cleared the activities
        // above this one, AppAuth's browser step's too, which then sends no result: a sign-in waiting on
        // it is cancelled (with none waiting, none hears it).
        sendBroadcast(authResultIntent(this).putExtras(AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW.toIntent()))
        intent.link()?.let { deeplinkNavigator.handle(it) }
    }

    /**
     * The link an intent opens: its data; for a push that the system showed itself (the app in the
     * background), whose tap starts the app with the push's data keys as extras, its content link.
     */
    private fun Intent.link(): Uri? = data ?: getStringExtra("contentLink")?.let(Uri::parse)
}
