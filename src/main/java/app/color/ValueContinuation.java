/*
 * Resumption record for SwitchingFlow.emit: it keeps the resumed value and calls emit again with
 * itself as the continuation.
 */
package app.color;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.di2.SwitchingFlow;

import kotlin.coroutines.Continuation;

public final class ValueContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlow source;

    public ValueContinuation(SwitchingFlow switchingFlow, Continuation continuation2) {
        super(continuation2);
        this.source = switchingFlow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of label flags this call to emit as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
