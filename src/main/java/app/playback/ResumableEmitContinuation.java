package app.playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.sync.StateTransformer;
import kotlin.coroutines.Continuation;

/**
 * Continuation that hands a resumed result back to its {@link StateTransformer}.
 */
public final class ResumableEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateTransformer body;

    public ResumableEmitContinuation(StateTransformer bodyCompiled, Continuation completion) {
        super(completion);
        body = bodyCompiled;
    }

    @Override
    public final Object invokeSuspend(Object incomingResult) {
        // The result is stored before process runs so the body can read it; the OR below keeps
        // label's low 31 bits intact.
        result = incomingResult;
        // flag the state machine as resumed
        label |= Integer.MIN_VALUE;
        return body.process(null, this);
    }
}
