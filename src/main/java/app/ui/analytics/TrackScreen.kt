package app.ui.analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.tracking.AnalyticsEventBase

/** Reports [event] once while the screen shows it (again when the event changes). */
@Composable
fun TrackScreen(event: AnalyticsEventBase) {
    val sender = LocalTrackingEventSender.current
    LaunchedEffect(event) { sender.sendTrackingEvent(event) }
}
