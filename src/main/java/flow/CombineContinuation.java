/*
 * Saves the progress of a suspended BookmarkFlow.collect call and keeps the collector and flow
 * fields alongside it. When resumed, it stores the result, flags label and re-enters collect with
 * a null collector and itself.
 */
package flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CombineContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public FlowCollector collector;
    public BookmarkFlow bookmark;
    public final BookmarkFlow flow;

    public CombineContinuation(BookmarkFlow flow, Continuation completion) {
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
