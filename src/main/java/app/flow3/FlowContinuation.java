/*
 * Holds the saved state and result of a suspended SwitchingFlow.emit call; on resume,
 * invokeSuspend stores the result, sets the sign bit of state and calls owner.emit again with
 * null.
 */
package app.flow3;

import app.di2.SwitchingFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final SwitchingFlow owner;

    public FlowContinuation(SwitchingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object flow) {
        this.result = flow;
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
