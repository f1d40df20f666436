package app.tracking

import app.radio.model.StationType
import kotlin.time.Duration

/**
 * An event the app reports to analytics; EventLogger maps each one to a routable.
 */
sealed interface AnalyticsEventBase

/**
 * Screen and content events, each logged as one screen routable.
 */
sealed interface AnalyticsEvent : AnalyticsEventBase

data class DetailPageEvent(val url: String) : AnalyticsEvent

data object EpgEvent : AnalyticsEvent

data object ExploreEvent : AnalyticsEvent

data object PaiaEvent : AnalyticsEvent

data object ContentViewEvent : AnalyticsEvent

data object VideoPlayEvent : AnalyticsEvent

data object VideoPauseEvent : AnalyticsEvent

data object MyContentBookmarksEvent : AnalyticsEvent

data object MyContentDownloadsEvent : AnalyticsEvent

data object VideoCompleteEvent : AnalyticsEvent

data object SettingsEvent : AnalyticsEvent

data object AdImpressionEvent : AnalyticsEvent

data class ErrorEvent(val stationType: StationType) : AnalyticsEvent

data object PayWallEvent : AnalyticsEvent

data object RegWallEvent : AnalyticsEvent

/**
 * The live stream stopped for [errorReason] and stayed idle for [duration], with the idle mode
 * [mode].
 */
data class LivestreamIdleEvent(
    val duration: Duration,
    val mode: IdleMode,
    val errorReason: String,
) : AnalyticsEventBase {
    enum class IdleMode {
        ACTIVATED,
        DEACTIVATED,
    }
}
