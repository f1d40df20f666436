/*
 * Suspension frame for MainFlow.emit: on resume it records the result, sets the top bit of label
 * and re-enters emit with null and this frame.
 */
package app.search.recent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.main.MainFlow;

import kotlin.coroutines.Continuation;


public final class FlowContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public FlowContinuation(MainFlow flow, Continuation continuation) {
        super(continuation);
        this.collector = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }

    /**
     * Declared after the methods, but assigned in the constructor before any resume can read it.
     */
    public final MainFlow collector;

}
