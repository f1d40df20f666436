package coroutines.core;

import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedContinuationImpl extends BaseContinuation {
    public RestrictedContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
        // A null completion skips the check. Otherwise its context must be EmptyCoroutineContext.INSTANCE, the same value
        // getContext returns.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
