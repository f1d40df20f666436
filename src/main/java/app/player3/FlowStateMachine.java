/*
 * Continuation for a suspended FlowSource.resume call: on resumption it saves the incoming value
 * in result, sets label's sign bit without touching the rest, and reenters resume with itself.
 */
package app.player3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flow.FlowSource;

import kotlin.coroutines.Continuation;


public final class FlowStateMachine extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowSource block;

    public FlowStateMachine(FlowSource flow, Continuation continuation) {
        super(continuation);
        this.block = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.block.resume(null, this);
    }
}
