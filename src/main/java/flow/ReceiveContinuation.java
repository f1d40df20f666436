package flow;

import coroutines.Continuation;
import coroutines.core.Continuation2;

public final class ReceiveContinuation extends Continuation2 {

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
        // Re-enters collectCatching with null arguments; the resumed value travels only in this
        // frame.
        return CoroutineFlowKt.collectCatching(null, null, null, this);
    }
}
