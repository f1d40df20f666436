package app.main

import app.analytics.EventLogger
import app.tracking.AnalyticsEventBase
import za.co.ellevio.plus.ui.MainActivity

/** The activity's analytics repository: its event logger (MainActivity.tracker). */
val MainActivity.analyticsRepository: EventLogger
    get() = tracker

/** Sends a screen's analytics event through the event logger. */
fun EventLogger.sendTrackingEvent(event: AnalyticsEventBase) = logEvent(event)
