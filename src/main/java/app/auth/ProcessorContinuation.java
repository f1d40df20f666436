/*
 * Resumption record for UserClaimCollector.emit that keeps the resume value in result and hands
 * itself back to emit.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProcessorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserClaimCollector stage;

    public ProcessorContinuation(UserClaimCollector stage, Continuation continuation) {
        super(continuation);
        this.stage = stage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The item is null; resume state travels in this object's result and label fields.
        return this.stage.emit(null, this);
    }
}
