/*
 * Resumption record for SwitchingFlow.emit that keeps the resumed value in result and calls emit
 * again with itself.
 */
package app.notification.sync;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.di2.SwitchingFlow;

public final class PipelineContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlow stage;

    public PipelineContinuation(SwitchingFlow stage, Continuation continuation) {
        super(continuation);
        this.stage = stage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The item is null; resume state is carried by this object's result and label.
        return this.stage.emit(null, this);
    }
}
