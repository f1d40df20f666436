/*
 * Resumption record for NavigationHandler.resume: it keeps the value it was resumed with and calls
 * resume again with itself as the continuation.
 */
package app.flow2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import navigation.NavigationHandler;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NavigationHandler owner;

    public ResultContinuation(NavigationHandler navigationHandler, Continuation continuation2) {
        super(continuation2);
        this.owner = navigationHandler;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
