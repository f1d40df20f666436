/*
 * Wraps an empty two-argument suspend block as a Kotlin coroutine lambda: invoke builds a fresh
 * instance through create and runs its body at once with Unit. The body only rethrows a failed
 * incoming result and otherwise completes with Unit, never suspending.
 */
package app.auth2;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CollectedBlockContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public CollectedBlockContinuation(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The first argument is dropped; each new copy keeps only the completion continuation.
        return new CollectedBlockContinuation(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CollectedBlockContinuation continuation = (CollectedBlockContinuation) create((Unit) obj, (Continuation) obj2);
        Unit unit2 = Unit.INSTANCE;
        continuation.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
