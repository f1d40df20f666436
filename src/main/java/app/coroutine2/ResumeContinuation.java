/*
 * Continuation frame for a suspending emit call on a SwitchingFlow. It stores the resumed value
 * and a state label, and on resumption re-enters emit with itself.
 */
package app.coroutine2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.di2.SwitchingFlow;

import kotlin.coroutines.Continuation;


public final class ResumeContinuation extends ContinuationImpl {

    public final SwitchingFlow flow;
    /**
     * Value handed in by the latest resumption, stored before emit is re-entered.
     */
    public Object result;
    public int label;

    public ResumeContinuation(
            SwitchingFlow self,
            Continuation continuation
    ) {
        super(continuation);
        this.flow = self;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Passes this frame back, not a new one, so emit is resumed with the stored result and
        // label.
        return flow.emit(null, this);
    }
}
