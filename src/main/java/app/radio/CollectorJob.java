/*
 * Sets up a recurring refresh of a station's progress value. invokeSuspend converts a one-second
 * duration to milliseconds and builds a flow from it through B7.d_2.P and y0_2.m. It wraps that
 * flow in an a7.y_2 together with a new TimeProgressJob, then passes the result and this job's
 * scope to y0_2.A. The StationState and MutableFloatState are handed on to that TimeProgressJob,
 * which writes the elapsed fraction into the float state. Callers must go through create before
 * invokeSuspend, because create fills scope.
 */
package app.radio;

import kotlin.ResultKt;
import app.station.StationState;

import androidx.compose.runtime.MutableFloatState;

import flow.y0_2;

import kotlin.Unit;

public final class CollectorJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Holds the CoroutineScope passed as the first argument of create; invokeSuspend casts it
     * back, so it stays null on an instance built only by the constructor.
     */
    public Object scope;
    public final StationState owner;
    public final MutableFloatState progress;

    public CollectorJob(StationState stationState, MutableFloatState mutableFloatState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = stationState;
        this.progress = mutableFloatState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        kotlin.coroutines.Continuation continuation2 = continuation;
        CollectorJob jobCreateRaw = new CollectorJob(this.owner, this.progress, continuation2);
        // Storing the argument here is the only way the scope reaches invokeSuspend; skipping
        // create would hand a null scope to y0_2.A.
        jobCreateRaw.scope = obj;
        return jobCreateRaw;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CollectorJob jobCreateRaw = (CollectorJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned. invokeSuspend itself always
        // returns Unit and never returns the suspension marker, so nothing is lost.
        jobCreateRaw.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons marker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure; on the invoke path the result is Unit,
        // so it passes.
        ResultKt.throwOnFailure(result);
        // updates the progress once per second
        y0_2.A(
                new a7.y_2(
                        y0_2.m(
                                B7.d_2.P(
                                        app.time.Durations.toMillis(
                                                kotlin.time.DurationKt.toDuration(1, kotlin.time.DurationUnit.SECONDS)))),
                        new TimeProgressJob(this.owner, this.progress, null),
                        4),
                (kotlinx.coroutines.CoroutineScope) this.scope);
        return Unit.INSTANCE;
    }
}
