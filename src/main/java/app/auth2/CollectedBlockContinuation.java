package app.auth2;

import app.function.TwoArgFunction;

import androidx.core.view.O0_2;

import base.Unit;

import coroutines.Continuation2;
import coroutines.core.SuspendLambdaBase;
import coroutines.intrinsics.CoroutineSuspendMarker;

/**
 * Two-argument suspend block whose body only handles the incoming result and finishes with Unit.
 */
public final class CollectedBlockContinuation extends SuspendLambdaBase implements TwoArgFunction {
    public CollectedBlockContinuation(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Arity 2 is fixed here, whatever the public constructor was given.
        return new CollectedBlockContinuation(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a fresh instance, so no state carries across invocations.
        CollectedBlockContinuation continuation = (CollectedBlockContinuation) create((Unit) obj, (Continuation2) obj2);
        Unit unit2 = Unit.INSTANCE;
        continuation.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendMarker coroutineSuspendMarker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        O0_2.J0(obj);
        return Unit.INSTANCE;
    }
}
