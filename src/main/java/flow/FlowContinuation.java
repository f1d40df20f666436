/*
 * Saves the progress of a suspended BookmarkFlow.collect call, with fields for the collector, a
 * checked subscriber and the flow. When resumed, it stores the result, sets the high bit of label
 * and calls collect again with a null collector and itself.
 */
package flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import flowcore.CheckedCollector;

public final class FlowContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public FlowCollector collector;
    public CheckedCollector subscriber;
    public BookmarkFlow bookmark;
    public final BookmarkFlow flow;

    public FlowContinuation(BookmarkFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
