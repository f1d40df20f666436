/*
 * Second suspension frame for SwitchingFlow.emit, shaped like FetchPageContinuation: resuming
 * stores the outcome and calls emit again with a null value and this frame.
 */
package app.paging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.di2.SwitchingFlow;


import kotlin.coroutines.Continuation;

public final class FetchPageRetryContinuation extends ContinuationImpl {
    public Object result;
    /**
     * The flow whose emit is re-entered each time this frame resumes.
     */
    public final SwitchingFlow source;
    public int label;

    public FetchPageRetryContinuation(SwitchingFlow switchingFlow, Continuation continuation) {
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
