package coroutines.core;

import w5.j_2;

public abstract class RestrictedContinuationImpl extends BaseContinuation {
    public RestrictedContinuationImpl(w5.d_2 completion) {
        super(completion);
        // A null completion skips the check. Otherwise its context must be j_2.c, the same value
        // getContext returns.
        if (completion != null && completion.getContext() != j_2.c) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final w5.i_2 getContext() {
        return j_2.c;
    }
}
