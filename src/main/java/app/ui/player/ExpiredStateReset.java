/*
 * Coroutine body that runs once without suspending and may clear a nullable Duration held in
 * markState. timeout is kept as a raw Duration long and is compared with the unboxed stored value;
 * create ignores the scope and copies both fields into the new instance.
 */
package app.ui.player;

import kotlin.time.DurationKt;

import app.time.Durations;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

import runtime.AdLoadedState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import kotlin.time.Duration;
import kotlin.time.DurationUnit;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ExpiredStateReset extends SuspendLambda implements Function2 {
    public final AdLoadedState markState;
    public final long timeout;

    public ExpiredStateReset(AdLoadedState mediaSourceManager, long resetTimeout, Continuation completion) {
        super(2, completion);
        this.markState = mediaSourceManager;
        this.timeout = resetTimeout;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ExpiredStateReset(markState, timeout, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ExpiredStateReset) create(((CoroutineScope) scope), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AdLoadedState state = this.markState;
        Duration stored = (Duration) (state.getValue());
        // Clears the stored value when it lies within one second of the timeout.
        if (stored != null
                && Durations.compare(Durations.absolute(Durations.minus(this.timeout, Durations.unbox(stored))),
                    DurationKt.toDuration(1, DurationUnit.SECONDS)) < 0) {
            // For example, a 30 s timeout and 29.5 s stored give a 0.5 s gap and clear the value,
            // while 29 s stored gives exactly 1 s, which fails the strict comparison and is kept.
            state.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
