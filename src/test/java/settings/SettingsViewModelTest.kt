/*
 * Exercises the settings view model from the app's component under Robolectric. It covers the push
 * switch, how that switch carries over to a second view model, the notification controller and the
 * system channel. It also covers the start tab and continuous playback choices, the spinner during
 * browser sign-in against a local SSO server, and the navigation events of the PAIA and system
 * notification entries. JUnit makes a new instance, and so a new view model, for each test.
 */
package settings

import actions.SettingsAction
import android.app.NotificationManager
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.viewModelScope
import app.auth.login.BrowserAuthManager
import app.destination.NotificationSystemSettings
import app.destination.Paia
import app.di2.ApplicationComponent
import app.di2.settingsViewModel
import app.notifications2.NotificationLifecycleObserver
import app.notifications2.NotificationSettings
import app.push.NotificationController
import app.tabs.StartTab
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import navevents.NavEvent
import navigation2.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.keystore.AndroidKeyStoreStandIn
import servers.sso.SsoServer
import za.co.ellevio.plus.App
import za.co.ellevio.plus.awaitMain
import za.co.ellevio.plus.installBrowser

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    init { AndroidKeyStoreStandIn.install() }
    private val app = RuntimeEnvironment.getApplication() as App
    private val component = app.generatedComponent() as ApplicationComponent
    private val viewModel = settingsViewModel(component, app)

    /**
     * Polls for up to 5 s of wall time, idling the main looper and sleeping 10 ms between looks.
     * Past the deadline it casts whatever state there is, so the caller fails either on its
     * assertion or on the cast.
     */
    private fun awaitContent(until: (Content) -> Boolean): Content {
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline) {
            val state = viewModel.uiState.value
            if (state is Content && until(state)) return state
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.uiState.value as Content
    }

    @Test
    fun switchingPushNotificationsOffShowsThemOffAndKeepsItForTheNextScreen() {
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        // A condition of true takes the first Content state, which holds the switch as stored when
        // the test starts.
        assertTrue(awaitContent { true }.arePushNotificationsEnabled)

        viewModel.onSettingsAction(SettingsAction.OnPushNotificationsToggled(false))
        assertFalse(awaitContent { !it.arePushNotificationsEnabled }.arePushNotificationsEnabled)

        // A second view model from the same component reads the stored switch, so the off set
        // through the first view model must show here.
        val next = settingsViewModel(component, app)
        next.viewModelScope.launch { next.uiState.collect {} }
        val deadline = System.currentTimeMillis() + 5_000
        // Waits up to 5 s for this view model's first Content state.
        while (next.uiState.value !is Content && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertFalse((next.uiState.value as Content).arePushNotificationsEnabled)

        // The messaging service and the editorial pushes follow the switch.
        val controller = component.notificationControllerProvider.get() as NotificationController
        val until = System.currentTimeMillis() + 5_000
        // Polls every 10 ms for up to 5 s, without idling the looper, until the controller's flag
        // turns off.
        while (controller.notificationsEnabled.value && System.currentTimeMillis() < until) Thread.sleep(10)
        assertFalse(controller.notificationsEnabled.value)

        // The switch's store is the process's and outlives the test: on again for the tests after it.
        viewModel.onSettingsAction(SettingsAction.OnPushNotificationsToggled(true))
        assertTrue(awaitContent { it.arePushNotificationsEnabled }.arePushNotificationsEnabled)

        // The app's channel switched off in the system's settings: back in the app, pushes show off.
        app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("general")!!.importance = NotificationManager.IMPORTANCE_NONE
        // onResume is called directly on a new observer, standing in for the app coming back to
        // the foreground.
        NotificationLifecycleObserver(component.notificationSettingsProvider.get() as NotificationSettings).onResume(ProcessLifecycleOwner.get())
        assertFalse(awaitContent { !it.arePushNotificationsEnabled }.arePushNotificationsEnabled)
    }

    @Test
    fun theStartTabChoiceAndContinuousPlaybackAreStoredInTheTabSettings() {
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        assertTrue(awaitContent { true }.isContinuousPlaybackEnable)

        // The two changes are sent one after the other, and the wait ends only when both show in
        // the same state.
        viewModel.onSettingsAction(SettingsAction.OnPreferredStartTabChanged(StartTab.Home))
        viewModel.onSettingsAction(SettingsAction.OnContinuousPlaybackToggled(false))
        val state = awaitContent { it.preferredStartTab == StartTab.Home && !it.isContinuousPlaybackEnable }
        assertEquals(StartTab.Home, state.preferredStartTab)
        assertFalse(state.isContinuousPlaybackEnable)
    }

    @Test
    fun whileTheBrowserSignInRunsLogInIsASpinner() {
        // The nested use blocks close the JVM trust first and then the server when the test ends.
        SsoServer().use { server ->
            server.trustInThisJvm().use {
                // The browser sign-in is pointed at the local server's realm named app. The
                // finally below clears the setting so that later tests don't see it.
                System.setProperty(BrowserAuthManager.DISCOVERY_URL_SETTING, server.realmUrl("app"))
                try {
                    installBrowser(app)
                    viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
                    // "Log in" tapped: while the browser step runs, a spinner stands in its place.
                    viewModel.onSettingsAction(SettingsAction.OnSignIn)
                    // Waits until the sign-in has started an activity, the browser step, before
                    // reading the state.
                    awaitMain { shadowOf(app).nextStartedActivity != null }
                    assertTrue(awaitContent { true }.isSignInSubmitting)
                } finally {
                    System.clearProperty(BrowserAuthManager.DISCOVERY_URL_SETTING)
                }
            }
        }
    }

    @Test
    fun thePaiaAndTheSystemNotificationSettingsEntriesOpenTheirPages() {
        val navigator = component.appNavigatorProvider.get() as AppNavigator
        // Each call to first() takes the next event from the navigator, so the two entries are
        // checked in the order they were clicked.
        viewModel.onSettingsAction(SettingsAction.OnPaiaClicked)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NavEvent.NavigateToTarget(Paia, null), runBlocking { withTimeout(3_000) { navigator.destinations.first() } })
        // The system notification settings entry opens the system's page for the app's notifications.
        viewModel.onSettingsAction(SettingsAction.OnPushNotificationsSettingsButtonClicked)
        assertEquals(NavEvent.NavigateToTarget(NotificationSystemSettings, null), runBlocking { withTimeout(3_000) { navigator.destinations.first() } })
    }
}
