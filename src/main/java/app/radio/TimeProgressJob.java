/*
 * Computes how far the current moment lies between a station's start and end time and writes that
 * fraction into the shared float state. It is created per tick by the wrapper CollectorJob builds.
 * Its invoke receives Unit as the element, and create ignores it because no per-run data is
 * needed. All three times are local date-times converted with the same UTC offset, so the offset
 * cancels in the difference. The result is not clamped: before the start it is negative, and after
 * the end it is above 1.
 */
package app.radio;

import kotlin.ResultKt;
import app.station.StationState;

import androidx.compose.runtime.MutableFloatState;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.chrono.ChronoLocalDateTime;

import kotlin.Unit;

public final class TimeProgressJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final StationState owner;
    public final MutableFloatState progress;

    public TimeProgressJob(StationState stationState, MutableFloatState mutableFloatState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = stationState;
        this.progress = mutableFloatState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new TimeProgressJob(this.owner, this.progress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Unit, so this job only accepts Unit elements.
        TimeProgressJob jobCreate = (TimeProgressJob) create((Unit) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        jobCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object suspendMarker) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(suspendMarker);
        // startTime is read as a ChronoLocalDateTime and endTime through the same conversion; both
        // are read again on every tick.
        ChronoLocalDateTime startInstant = this.owner.stationDetails.startTime;
        ZoneOffset zoneOffset = ZoneOffset.UTC;
        long startMillis = startInstant.toInstant(zoneOffset).toEpochMilli();
        long endMillis = this.owner.stationDetails.endTime.toInstant(zoneOffset).toEpochMilli();
        // share of the start-to-end interval that has already elapsed
        float progressFraction = (float) (LocalDateTime.now().toInstant(zoneOffset).toEpochMilli() - startMillis) / (endMillis - startMillis < 0 ? 0L : endMillis - startMillis);
        // Example: start 10:00, end 11:00 and now 10:15 give 900000 / 3600000 = 0.25. When end is
        // not after start the divisor is 0, and float division then yields infinity or NaN instead
        // of throwing.
        this.progress.j(progressFraction);
        return Unit.INSTANCE;
    }
}
