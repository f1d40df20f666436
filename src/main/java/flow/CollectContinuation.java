/*
 * Saves the progress of a suspended CollectingStage.collect call. When resumed, it stores the
 * result, flags label and calls collect again with a null collector and itself, returning whatever
 * collect returns.
 */
package flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import pipeline.CollectingStage;

public final class CollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CollectingStage flow;

    public CollectContinuation(CollectingStage flow, Continuation completion) {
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
