/*
 * Suspension state for SwitchingFlow.emit; when resumed it records the delivered value and
 * re-enters emit with itself as the continuation.
 */
package app.notification.sync;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.di2.SwitchingFlow;

public final class ChainContinuation extends ContinuationImpl {

        public Object result;

        public int label;

        public final SwitchingFlow stage;

        public ChainContinuation(final SwitchingFlow stage, final Continuation completion) {
            super(completion);
            this.stage = stage;
        }

        @Override
        public final Object invokeSuspend(final Object result) {
            this.result = result;
            // Setting the sign bit keeps the low bits of label, e.g. 1 becomes -2147483647.
            this.label |= Integer.MIN_VALUE;

            return stage.emit(null, this);
        }
    }
