package app.color;

import app.di2.SwitchingFlow;

import coroutines.context.Continuation2;
import coroutines.core.SuspendContinuation;

/**
 * Resume state for a suspended emit on source. result receives the resumed value before emit is
 * re-entered.
 */
public final class FlowContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final SwitchingFlow source;

    public FlowContinuation(SwitchingFlow switchingFlow, Continuation2 continuation2) {
        super(continuation2);
        this.source = switchingFlow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The top bit flags emit that it is being re-entered with this object; the lower bits keep
        // the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
