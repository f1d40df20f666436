/*
 * Saves the progress of a suspended CombinedFlow.collect call, including an extra state field and
 * the collector. When resumed, it stores the result, flags label and re-enters collect with a null
 * collector and itself.
 */
package flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProducerContinuation extends ContinuationImpl {
    public Object state;
    public int label;
    public Object result;
    public FlowCollector collector;
    public final CombinedFlow flow;

    public ProducerContinuation(CombinedFlow flow, Continuation completion) {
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
