/*
 * Suspension frame for Q.m: on resume it stores the result, sets the top bit of flags rather than
 * label, and calls Q.m again with null, 0 and this frame.
 */
package app.epg;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.fragment.app.Q;

import kotlin.coroutines.Continuation;

import androidx.compose.foundation.lazy.LazyListState;

public final class EpgStateContinuation extends ContinuationImpl {
    public Object result;
    /**
     * repository and label are not written here; they are left for Q.m to keep across suspensions.
     */
    public LazyListState repository;
    public int label;
    public int flags;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;
        return Q.m(null, 0, this);
    }

    public EpgStateContinuation(Continuation continuation) {
        super(continuation);
    }
}
