package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.di2.SwitchingFlow;

import kotlin.coroutines.Continuation;


public final class ActionCallContinuation extends ContinuationImpl {
   public Object result;

   public int label;

   public final SwitchingFlow flow;

   public ActionCallContinuation(SwitchingFlow flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The resumed value reaches emit only through this field, so it must be stored before emit
      // is re-entered below.
      this.result = result;
      // set the high bit of the label, then re-enter emit with this continuation
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
