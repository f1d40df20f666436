/*
 * Continuation handed to NavigationHandler.resume; each resumption saves the value in result and
 * calls the same handler again.
 */
package app.bookmarks2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import navigation.NavigationHandler;

import kotlin.coroutines.Continuation;


public final class SuspendStateMachine extends ContinuationImpl {
    public int label;
    public Object result;
    public final NavigationHandler block;

    public SuspendStateMachine(NavigationHandler function2, Continuation continuation) {
        super(continuation);
        this.block = function2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the lower bits of label survive.
        this.label |= Integer.MIN_VALUE;
        return this.block.resume(null, this);
    }
}
