/*
 * Suspension frame for SwitchingFlow.emit: on resume it keeps the outcome and re-enters emit with
 * a null value and itself, so emit continues from its saved label.
 */
package app.paging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.di2.SwitchingFlow;


import kotlin.coroutines.Continuation;

public final class FetchPageContinuation extends ContinuationImpl {
    /**
     * Outcome delivered on resume, read back by emit.
     */
    public Object result;
    public final SwitchingFlow source;
    /**
     * State slot that emit uses to record where it suspended.
     */
    public int label;

    public FetchPageContinuation(SwitchingFlow switchingFlow, Continuation continuation) {
        super(continuation);
        this.source = switchingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
