/*
 * Suspension frame for FlowHolder.collect: on resume it records the result, sets the top bit of
 * label and calls collect again with a null first argument and this frame.
 */
package app.epg;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;


import flow.FlowHolder;

import java.util.List;

public final class EpgListContinuation extends ContinuationImpl {
    /**
     * collector and items are not written here; they are left for collect to fill and read.
     */
    public FlowHolder collector;
    public List items;
    public Object result;

    public int label;

    public final FlowHolder owner;

    public EpgListContinuation(FlowHolder owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the top bit, so the lower bits of label stay as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
