/*
 * Returns the player's current position as a boxed Kotlin Duration from inside a coroutine,
 * reading the raw position as milliseconds. create copies only the controller, because the scope
 * receiver is not used. invoke returns invokeSuspend's value directly, so the caller receives the
 * boxed duration.
 */
package app.playback;

import kotlin.time.DurationKt;

import app.time.Durations;

import kotlin.ResultKt;
import app.nordatec.BasePlaybackController;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.time.DurationUnit;

/**
 * Reads the controller's current playback position as a {@link Duration},
 * or zero when there is no controller.
 */
public final class PositionSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * May be null. invokeSuspend then reports a zero position instead of failing.
     */
    public final BasePlaybackController holder;

    public PositionSuspendLambda(BasePlaybackController enclosingController, Continuation completion) {
        super(2, completion);
        holder = enclosingController;
    }

    public PositionSuspendLambda(BasePlaybackController enclosingController) {
        this(enclosingController, null);
    }

    @Override
    public final Continuation create(Object runner, Continuation completion) {
        return new PositionSuspendLambda(holder, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        return ((PositionSuspendLambda) create((CoroutineScope) receiver, (Continuation) arg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BasePlaybackController controller = holder;
        // Raw value 0 is a zero Duration, which is the result when there is no controller.
        long position = 0L;
        if (controller != null) {
            // Example: a current position of 1500 becomes a 1.5-second Duration.
            position = DurationKt.toDuration(controller.playback.getCurrentPosition(), DurationUnit.MILLISECONDS);
        }
        return Durations.box(position);
    }
}
