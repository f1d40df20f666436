/*
 * Calls onPause on a captured BasePlaybackController from a coroutine. The scope passed to invoke
 * is only cast to satisfy create's signature. create copies the captured controller into a fresh
 * instance, and invoke runs that copy's invokeSuspend, which completes without suspending.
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
 * Pauses the enclosing {@link BasePlaybackController}.
 */
public final class ReleaseLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Must be non-null, because invokeSuspend calls onPause on it with no check, unlike the null
     * handling in PositionSuspendLambda.
     */
    public final BasePlaybackController holder;

    public ReleaseLambda(BasePlaybackController enclosingPlaybackController, Continuation completion) {
        super(2, completion);
        holder = enclosingPlaybackController;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return new ReleaseLambda(holder, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        ReleaseLambda bound = (ReleaseLambda) create((CoroutineScope) receiver, (Continuation) arg);
        Unit result = Unit.INSTANCE;
        bound.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, so onPause is not reached in that case.
        ResultKt.throwOnFailure(result);
        holder.onPause();
        return Unit.INSTANCE;
    }
}
