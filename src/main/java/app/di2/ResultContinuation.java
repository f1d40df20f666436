/*
 * Continuation used when SwitchingFlow.emit suspends. On resumption it stores the result and sets
 * the sign bit of label as a resume marker. It then calls emit again with a null value and itself.
 */
package app.di2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SwitchingFlow owner;

   public ResultContinuation(SwitchingFlow owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit((Object)null, this);
   }
}
