/*
 * Holds the suspended state of SwitchingFlow.emit: when resumed it stores the result, flags the
 * label and calls emit again with itself, so emit can pick up where it stopped.
 */
package coroutine.task;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.di2.SwitchingFlow;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SwitchingFlow this$0;

    public ResumeContinuation(SwitchingFlow switchingFlow, Continuation continuation2) {
        super(continuation2);
        this.this$0 = switchingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
