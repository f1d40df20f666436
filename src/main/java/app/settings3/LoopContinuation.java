package app.settings3;

import app.sync.StateTransformer;

/**
 * Continuation for StateTransformer.process; result and state are what the resumed call reads
 * back.
 */
public final class LoopContinuation extends y5.c_2 {
    public Object result;
    public int state;
    public final StateTransformer block;

    public LoopContinuation(StateTransformer block,
            kotlin.coroutines.Continuation completion) {
        super(completion);
        this.block = block;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the suspending function that it is being resumed
        this.state |= Integer.MIN_VALUE;
        // Re-enters process with a null first argument; this continuation carries the resumed
        // state.
        return block.process(null, this);
    }
}
