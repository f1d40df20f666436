/*
 * Holds the resume label and resumed value for a suspended StateTransformer call, and resuming it
 * calls the owner's process again with this frame.
 */
package app.coroutine.util;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.sync.StateTransformer;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final StateTransformer owner;

    public EmitContinuation(StateTransformer stateTransformer, Continuation continuation) {
        super(continuation);
        this.owner = stateTransformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with the sign bit is idempotent, so a second resume leaves label the same as the
        // first did.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
