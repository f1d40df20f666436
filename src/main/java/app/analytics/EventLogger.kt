/*
 * Sends analytics events to Firebase Analytics and keeps Firebase collection switched on or off to
 * match the consent status. On construction, a coroutine scope on the given dispatcher collects
 * the consent flow and passes each value to setAnalyticsCollectionEnabled. logEvent maps each
 * event to a navigation destination object. That destination's route becomes the Firebase event
 * name, and its query parameters become the event parameters. Livestream idle events are first
 * reduced to coarse text labels for duration and mode, so the logged values stay in a small fixed
 * set.
 */
package app.analytics

import app.activity.ActivityPresenterHolder
import app.consent.ConsentStatusRequest
import app.firebase.LazyHolder
import app.navigation2.DetailPage
import app.navigation2.EpgDestination
import app.navigation2.ExploreDestination
import app.navigation2.LivestreamInterruptionError
import app.navigation2.MyContentBookmarksDestination
import app.navigation2.MyContentDestination
import app.navigation2.MyContentDownloadsDestination
import app.navigation2.PaiaFlow
import app.navigation2.PayWallDestination
import app.navigation2.PrivacyFlow
import app.navigation2.QueryParam
import app.navigation2.RegWallDestination
import app.navigation2.SearchDestination
import app.navigation2.SettingsDestination
import app.navigation2.StationDetail
import app.navigation2.StationSelectionDestination
import app.navigation2.TermsFlow
import app.timing.TimeThresholds
import app.tracking.StationSelectionEvent
import app.tracking.AnalyticsEvent
import app.tracking.AnalyticsEventBase
import app.tracking.PrivacyEvent
import app.tracking.DetailPageEvent
import app.tracking.EpgEvent
import app.tracking.ErrorEvent
import app.tracking.ExploreEvent
import app.tracking.LivestreamIdleEvent
import app.tracking.MyContentBookmarksEvent
import app.tracking.MyContentDownloadsEvent
import app.tracking.PaiaEvent
import app.tracking.PayWallEvent
import app.tracking.RegWallEvent
import app.tracking.SettingsEvent
import app.tracking.SearchScreenEvent
import app.tracking.MyContentEvent
import app.tracking.TermsEvent
import com.google.firebase.analytics.logEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EventLogger(
  coroutineDispatcher: CoroutineDispatcher,
  activityPresenterHolder: ActivityPresenterHolder,
  val firebaseAnalyticsHolder: LazyHolder
) {

  init {
    // The scope is local to init and no reference to it is kept, so consent collection runs for as
    // long as the flow emits. SupervisorJob keeps a failing child from cancelling the scope
    // itself.
    val eventLoggerScope = CoroutineScope(SupervisorJob() + coroutineDispatcher)
    // Keeps analytics collection in step with the consent state
    ConsentStatusRequest(activityPresenterHolder.service.consentStatusFlow, 4)
      .onEach { firebaseAnalyticsHolder.lazy.value.setAnalyticsCollectionEnabled(it) }
      .launchIn(eventLoggerScope)
  }

  /**
   * Reads the analytics instance through the same holder that the consent collector uses, so
   * logging and the collection switch act on one instance.
   */
  fun logEvent(event: AnalyticsEventBase) {
    val analytics = firebaseAnalyticsHolder.lazy.value
    // The when is used as a value and has no else branch, so the compiler requires every subtype
    // of the event base to be handled. Adding an event type therefore forces a new branch here.
    val routable = when (event) {
      is AnalyticsEvent -> when (event) {
        is DetailPageEvent -> DetailPage(event.url)
        // Events without data are matched by equality and map to a shared INSTANCE destination.
        // Only DetailPageEvent and ErrorEvent carry a value into their destination.
        EpgEvent -> EpgDestination.INSTANCE
        ExploreEvent -> ExploreDestination.INSTANCE
        PaiaEvent -> PaiaFlow.INSTANCE
        PrivacyEvent -> PrivacyFlow.INSTANCE
        TermsEvent -> TermsFlow.INSTANCE
        MyContentEvent -> MyContentDestination.INSTANCE
        MyContentBookmarksEvent -> MyContentBookmarksDestination.INSTANCE
        MyContentDownloadsEvent -> MyContentDownloadsDestination.INSTANCE
        SearchScreenEvent -> SearchDestination.INSTANCE
        SettingsEvent -> SettingsDestination.INSTANCE
        StationSelectionEvent -> StationSelectionDestination.INSTANCE
        is ErrorEvent -> StationDetail(event.stationType)
        PayWallEvent -> PayWallDestination.INSTANCE
        RegWallEvent -> RegWallDestination.INSTANCE
      }
      is LivestreamIdleEvent -> {
        // Thresholds are checked in ascending order, and the first match wins. A duration at or
        // above TEN_SECONDS but below ONE_MINUTE gives "< 1 min". Because each test is strict, a
        // duration exactly equal to THREE_HOURS gives "> 3h".
        val idleTimePeriod = when {
          event.duration < TimeThresholds.ONE_SECOND -> "< 1 sec"
          event.duration < TimeThresholds.TEN_SECONDS -> "< 10 sec"
          event.duration < TimeThresholds.ONE_MINUTE -> "< 1 min"
          event.duration < TimeThresholds.TEN_MINUTES -> "< 10 min"
          event.duration < TimeThresholds.ONE_HOUR -> "< 1h"
          event.duration < TimeThresholds.THREE_HOURS -> "< 3h"
          else -> "> 3h"
        }
        // This covers both enum values with no else, so a new idle mode fails to compile until it
        // gets a label here.
        val idleMode = when (event.mode) {
          LivestreamIdleEvent.IdleMode.ACTIVATED -> "activated"
          LivestreamIdleEvent.IdleMode.DEACTIVATED -> "deactivated"
        }
        // The error reason, mode label and duration bucket become the parameters of one
        // interruption destination.
        LivestreamInterruptionError(event.errorReason, idleMode, idleTimePeriod)
      }
    }
    // Each query parameter's key and value is added as one Firebase event parameter. An empty
    // parameter list logs the bare event.
    analytics.logEvent(routable.route) {
      for (parameter in routable.parameters as List<QueryParam>) {
        param(parameter.key, parameter.value)
      }
    }
  }
}
