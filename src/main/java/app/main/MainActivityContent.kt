/*
 * Sets the composition locals for tracking, navigation and app config from the activity, then
 * draws the themed main screen.
 */
package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import app.ui.analytics.LocalTrackingEventSender
import app.ui.analytics.TrackingEventSender
import ui.ThemedContent
import app.ui.config.AppConfig
import app.ui.config.LocalAppConfig
import app.ui.main.MainScreen
import app.ui.navigation.LocalNavEventProvider
import za.co.ellevio.plus.ui.MainActivity

@Composable
fun MainActivityContent(activity: MainActivity) {
    val analyticsRepository = activity.analyticsRepository
    // Tracking events go straight to the activity's analytics repository through a bound method
    // reference.
    CompositionLocalProvider(
        LocalTrackingEventSender provides TrackingEventSender(analyticsRepository::sendTrackingEvent),
        LocalNavEventProvider provides activity.deeplinkNavigator,
        LocalAppConfig provides AppConfig(),
    ) {
        ThemedMainActivityContent(activity)
    }
}

@Composable
fun ThemedMainActivityContent(activity: MainActivity) {
    // This scope is cancelled when ThemedMainActivityContent leaves composition, so work that
    // MainScreen launches on it stops then too.
    val coroutineScope = rememberCoroutineScope()
    ThemedContent {
        MainScreen(activity = activity, coroutineScope = coroutineScope)
    }
}
