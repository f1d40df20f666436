package app.radio;

import app.station.StationState;

import X.a0_2;

import androidx.core.view.O0_2;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.chrono.ChronoLocalDateTime;

import s5.B_2;

public final class TimeProgressJob extends y5.i_2 implements F5.n_2 {
    public final StationState owner;
    public final a0_2 progress;

    public TimeProgressJob(StationState stationState, a0_2 mutableFloatState, w5.d_2 continuation) {
        super(2, continuation);
        this.owner = stationState;
        this.progress = mutableFloatState;
    }

    @Override
    public final w5.d_2 create(Object obj, w5.d_2 continuation) {
        return new TimeProgressJob(this.owner, this.progress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend never suspends, so invoke runs it directly and always returns unit.
        TimeProgressJob jobCreate = (TimeProgressJob) create((B_2) obj, (w5.d_2) obj2);
        B_2 unit = B_2.a;
        jobCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object suspendMarker) {
        x5.a_2 coroutineSuspendMarker = x5.a_2.COROUTINE_SUSPENDED;
        O0_2.J0(suspendMarker);
        // All three times are converted with the same UTC offset, so only their differences
        // matter. Now is read from the device's local clock.
        ChronoLocalDateTime startInstant = this.owner.stationDetails.startTime;
        ZoneOffset zoneOffset = ZoneOffset.UTC;
        long startMillis = startInstant.toInstant(zoneOffset).toEpochMilli();
        long endMillis = this.owner.stationDetails.endTime.toInstant(zoneOffset).toEpochMilli();
        // share of the start-to-end interval that has already elapsed
        float progressFraction = (float) (LocalDateTime.now().toInstant(zoneOffset).toEpochMilli() - startMillis) / (endMillis - startMillis < 0 ? 0L : endMillis - startMillis);
        // The fraction is not clamped. For a 10:00 to 11:00 slot at 10:15 it is 900000 / 3600000 =
        // 0.25. It is negative before start and above 1 after end. A zero duration divides by 0f
        // and gives Infinity or NaN.
        this.progress.j(progressFraction);
        return B_2.a;
    }
}
