/*
 * Holds the saved state and result of a suspended AdapterRegistry call; on resume, invokeSuspend
 * stores the result, sets the sign bit of state and passes itself back to owner.resume.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public AdapterRegistry delegate;
    public final AdapterRegistry owner;

    public StateMachineContinuation(AdapterRegistry owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object flow) {
        this.result = flow;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
