/*
 * Calls onStop on a captured BasePlaybackController from a coroutine. create copies the controller
 * into a new instance. invoke casts the receiver to a CoroutineScope, binds a copy and runs its
 * body synchronously, always returning Unit because the body never suspends.
 */
package app.playback;

import kotlin.ResultKt;
import app.nordatec.BasePlaybackController;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * Stops the enclosing {@link BasePlaybackController}.
 */
public final class ResetLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Must be non-null: onStop is called on it without a check.
     */
    public final BasePlaybackController holder;

    public ResetLambda(BasePlaybackController enclosingPlaybackController, Continuation completion) {
        super(2, completion);
        holder = enclosingPlaybackController;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return new ResetLambda(holder, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        ResetLambda bound = (ResetLambda) create((CoroutineScope) receiver, (Continuation) arg);
        Unit result = Unit.INSTANCE;
        bound.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so onStop only runs on a successful start.
        ResultKt.throwOnFailure(result);
        holder.onStop();
        return Unit.INSTANCE;
    }
}
