package app.sync


import app.result.ApiResult
import app.dispatch.ScreenHost
import app.fetch.DataState
import app.fetch.FetchStatus
import app.network.ErrorResponse
import app.playback.state.PlayerState
import app.playback.state.SuccessState
import app.schedule.ScheduleConfig
import app.schedule.ScheduleResult
import app.subscriptions.SubscriptionSyncResult
import app.util.Ticker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import java.time.LocalDateTime

/**
 * Each method is one step of a flow operator and writes its result to the given collector.
 */
class AuthFlowLambda {
    /** Maps PlayerState -> Any? (the success value if SuccessState, else null). */
    suspend fun authFlowPlayerState(collector: FlowCollector<Any?>, p1: PlayerState) {
        if (p1 is SuccessState) collector.emit(p1.mediaMetaData) else collector.emit(null)
    }

    /** Maps ErrorResponse -> FetchStatus.UNAUTHORIZED if an error code is AUTH_NOT_AUTHORIZED, else NONE. */
    suspend fun authFlowErrorCodes(collector: FlowCollector<Any?>, p1: ErrorResponse) {
        // A null data list gives a null code, so NONE is emitted; entries without fields or
        // without a "code" are skipped.
        val code = p1.data?.mapNotNull { it.fields?.getOrDefault("code", null) }
        // The match ignores case, so "auth_not_authorized" also yields UNAUTHORIZED.
        if (code?.any { it.toString().uppercase() == "AUTH_NOT_AUTHORIZED" } == true) {
            collector.emit(FetchStatus.UNAUTHORIZED)
        } else {
            collector.emit(FetchStatus.NONE)
        }
    }

    /** Emits the state and keeps collecting until a completed state has been passed on. */
    suspend fun authFlowDataState(collector: FlowCollector<Any?>, p1: DataState<*>): Boolean {
        collector.emit(p1)
        // The Completed state is still emitted before false is returned, so collection stops only
        // after passing it on.
        return p1 !is ApiResult<*>
    }

    /** Cancels the job of the previous host and keeps the newer one. */
    suspend fun authFlowScreenHost(first: ScreenHost, second: ScreenHost): ScreenHost {
        // The earlier host's job is cancelled before the newer host is returned, so its work does
        // not run on.
        first.scope.job.cancel(null)
        return second
    }

    /** Emits Unit when the sync result holds more than two items. */
    suspend fun authFlowSubscriptions(collector: FlowCollector<Any?>, p1: SubscriptionSyncResult) {
        // One or two items emit nothing.
        if (p1.items.size > 2) {
            collector.emit(Unit)
        }
    }

    /** Maps schedules list to first schedule active at current time (or null). */
    suspend fun authFlowSchedule(collector: FlowCollector<Any?>, p1: List<ScheduleResult>) {
        // Both bounds are inclusive, and the current time is read again for each candidate. If no
        // schedule is active, nothing is emitted.
        p1.firstOrNull { val now = LocalDateTime.now(); now >= it.start && now <= it.end }?.let { collector.emit(it) }
    }

    /**
     * On every tick of the refresh ticker, emits the schedule that is active at that moment.
     */
    suspend fun authFlowLoad(collector: FlowCollector<Any?>, p1: List<ScheduleResult>) {
        // conflate drops ticks a slow collector has not taken yet. transformLatest cancels a
        // lookup that is still running when the next tick arrives.
        val activeSchedules: Flow<Any?> = Ticker.every(ScheduleConfig.REFRESH_INTERVAL.inWholeMilliseconds)
            .conflate()
            .transformLatest { authFlowSchedule(this, p1) }
        collector.emitAll(activeSchedules)
    }
}
