/*
 * Continuation used while UserClaimCollector.emit is suspended; resuming records the value and
 * restarts emit with this same object.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SinkContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserClaimCollector stage;

    public SinkContinuation(UserClaimCollector stage, Continuation continuation) {
        super(continuation);
        this.stage = stage;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits of label unchanged, e.g. 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.stage.emit(null, this);
    }
}
