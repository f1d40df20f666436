package app.flow2;

import navigation.NavigationHandler;

import coroutines.context.Continuation2;
import coroutines.core.SuspendContinuation;

/**
 * Resume state for owner.resume. result carries the value the coroutine was resumed with.
 */
public final class ResultContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final NavigationHandler owner;

    public ResultContinuation(NavigationHandler navigationHandler, Continuation2 continuation2) {
        super(continuation2);
        this.owner = navigationHandler;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The top bit flags resume that it is being re-entered with this object; the lower bits
        // keep the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
