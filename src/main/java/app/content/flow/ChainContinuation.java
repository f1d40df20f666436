/*
 * Saves the progress of a suspended NavigationHandler.resume call. When resumed, it stores the
 * result, flags label and calls resume again with itself, so the handler carries on from where it
 * stopped.
 */
package app.content.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import navigation.NavigationHandler;

public final class ChainContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final NavigationHandler handler;

    public ChainContinuation(NavigationHandler handler, Continuation completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the high bit of label before re-entering resume, which resume can test to tell this
        // resumption apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.handler.resume(null, this);
    }
}
