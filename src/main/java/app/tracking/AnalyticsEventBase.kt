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

data object PrivacyEvent : AnalyticsEvent

data object TermsEvent : AnalyticsEvent

data object MyContentEvent : AnalyticsEvent

data object MyContentBookmarksEvent : AnalyticsEvent

data object MyContentDownloadsEvent : AnalyticsEvent

data object SearchScreenEvent : AnalyticsEvent

data object SettingsEvent : AnalyticsEvent

data object StationSelectionEvent : AnalyticsEvent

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
