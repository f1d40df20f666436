package app.ui.player;

import app.function.TwoArgFunction;

import runtime.AdLoadedState;

import app.dispatch.CoroutineScope;

import androidx.core.view.O0_2;

import coroutines.core.SuspendLambdaBase;

import durations.DurationKt;

import time.Duration;
import time.DurationUnit;

import common.Unit;

import continuation.Continuation2;

import intrinsics.CoroutineSuspendMarker;

public final class ExpiredStateReset extends SuspendLambdaBase implements TwoArgFunction {
    public final AdLoadedState markState;
    public final long timeout;

    public ExpiredStateReset(AdLoadedState mediaSourceManager, long resetTimeout, Continuation2 completion) {
        super(2, completion);
        this.markState = mediaSourceManager;
        this.timeout = resetTimeout;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Each run gets a new instance carrying the same state and timeout.
        return new ExpiredStateReset(markState, timeout, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ExpiredStateReset) create(((CoroutineScope) scope), (Continuation2) completion)).invokeSuspend(Unit.instance);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspendMarker coroutinesuspended = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        O0_2.J0(result);
        AdLoadedState state = this.markState;
        // A null stored value leaves the state untouched.
        Duration stored = (Duration) (state.getValue());
        // Clears the stored value when it lies within one second of the timeout.
        if (stored != null
                && Duration.compare(Duration.absolute(Duration.minus(this.timeout, stored.raw)),
                    DurationKt.toDuration(1, DurationUnit.SECONDS)) < 0) {
            state.setValue(null);
        }
        return Unit.instance;
    }
}
