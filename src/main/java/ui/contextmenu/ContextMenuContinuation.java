/*
 * Holds the suspended state of ContextMenuGestures.awaitGesture. On resume it records the value in
 * result, marks label, and re-enters awaitGesture with a null first argument and itself.
 */
package ui.contextmenu;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import C0.J_2;


public final class ContextMenuContinuation extends ContinuationImpl {
    public J_2 state;
    public Object result;
    public int label;

    public ContextMenuContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return ContextMenuGestures.awaitGesture(null, this);
    }
}
