package app.content.flow;

import coroutines.Continuation;
import coroutines.core.Continuation2;

import navigation.NavigationHandler;

public final class ChainContinuation extends Continuation2 {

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
        this.label |= Integer.MIN_VALUE;
        // The sign bit of label flags a resumption before resume is re-entered with a null first
        // argument.
        return this.handler.resume(null, this);
    }
}
