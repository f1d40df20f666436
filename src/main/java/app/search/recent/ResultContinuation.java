/*
 * Suspension frame for NavigationHandler.emit: on resume it keeps the result, marks label with its
 * sign bit and re-enters emit with null and this frame.
 */
package app.search.recent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;


import navigation.NavigationHandler;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final NavigationHandler collector;

    public ResultContinuation(NavigationHandler handler, Continuation continuation) {
        super(continuation);
        this.collector = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit changes; the lower bits of label are preserved.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
