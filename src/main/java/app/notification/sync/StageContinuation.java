/*
 * Continuation kept while SwitchingFlow.emit is suspended; on resume it stores the value and
 * restarts emit with this object.
 */
package app.notification.sync;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.di2.SwitchingFlow;

public final class StageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlow stage;

    public StageContinuation(SwitchingFlow stage, Continuation continuation) {
        super(continuation);
        this.stage = stage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the rest of label.
        this.label |= Integer.MIN_VALUE;
        return this.stage.emit(null, this);
    }
}
