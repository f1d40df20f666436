package app.coroutine2;

import app.di2.SwitchingFlow;

import continuation.Continuation2;

import coroutines.core.ContinuationImpl;

/**
 * Holds emit's suspended state, so result and label survive across a suspension point.
 */
public final class ResumeContinuation extends ContinuationImpl {

    public final SwitchingFlow flow;
    public Object result;
    public int label;

    public ResumeContinuation(
            SwitchingFlow self,
            Continuation2 continuation
    ) {
        super(continuation);
        this.flow = self;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with this same continuation so it can continue from the stored label and
        // result.
        return flow.emit(null, this);
    }
}
