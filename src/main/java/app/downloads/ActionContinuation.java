/*
 * Keeps the state of a suspended StateTransformer.process call. On resume it stores the value in
 * result, flags label and calls process again with itself as the continuation.
 */
package app.downloads;

import app.sync.StateTransformer;

public final class ActionContinuation extends y5.c_2 {
    public Object result;
    public final StateTransformer block;
    public int label;

    public ActionContinuation(StateTransformer stateTransformer, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.block = stateTransformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the resumed result and re-enter the suspending call
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit, so a label of 1 becomes 0x80000001 and
        // its lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.block.process(null, this);
    }
}
