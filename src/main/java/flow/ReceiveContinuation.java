/*
 * Saves the progress of a suspended CoroutineFlowKt.collectCatching call. When resumed, it stores
 * the result in value, flags label and calls collectCatching again, passing only itself.
 */
package flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ReceiveContinuation extends ContinuationImpl {

    public Object value;
    public int label;
    public Throwable error;

    public ReceiveContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineFlowKt.collectCatching(null, null, null, this);
    }
}
