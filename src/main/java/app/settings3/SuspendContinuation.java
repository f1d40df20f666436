package app.settings3;

import app.sync.StateTransformer;

/**
 * Continuation for StateTransformer.process; result and state carry data across the suspension
 * point.
 */
public final class SuspendContinuation extends y5.c_2 {
    public Object result;
    public int state;
    public final StateTransformer block;

    public SuspendContinuation(StateTransformer block,
            kotlin.coroutines.Continuation completion) {
        super(completion);
        this.block = block;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the suspending function that it is being resumed
        this.state |= Integer.MIN_VALUE;
        // Resumes by calling process again, passing null and this continuation so it can pick up
        // its state.
        return block.process(null, this);
    }
}
