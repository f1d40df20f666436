package app.playback;

import androidx.core.view.O0_2;
import app.nordatec.BasePlaybackController;
import app.dispatch.CoroutineScope;
import app.function.TwoArgFunction;
import coroutines.Continuation;
import coroutines.core.SuspendLambdaBase;
import coroutines.intrinsics.CoroutineSuspendMarker;
import runtime.Unit;

/**
 * Stops the enclosing {@link BasePlaybackController}.
 */
public final class ResetLambda extends SuspendLambdaBase implements TwoArgFunction {

    public final BasePlaybackController holder;

    /**
     * Must be non-null; invokeSuspend calls onStop on it without a check.
     */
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
        // The body completes without suspending, so invoke returns Unit directly.
        bound.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspendMarker coroutineSuspendMarker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        O0_2.J0(result);
        // Only onStop is called; no state is cleared or reset here.
        holder.onStop();
        return Unit.INSTANCE;
    }
}
