package app.ui.analytics

import androidx.compose.runtime.staticCompositionLocalOf
import app.tracking.AnalyticsEventBase

/**
 * Sends a screen's analytics events (to app.analytics.EventLogger).
 */
class TrackingEventSender(val sendTrackingEvent: (AnalyticsEventBase) -> Unit)

/** Has no default (default 17 of app/settings2/ProviderFactory). */
val LocalTrackingEventSender = staticCompositionLocalOf<TrackingEventSender> {
    throw IllegalStateException("No AnalyticsEventTracker definition provided")
}
