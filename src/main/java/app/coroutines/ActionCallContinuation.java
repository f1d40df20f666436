package app.coroutines;

import app.di2.SwitchingFlow;

import coroutine.Continuation2;

import suspension.SuspendContinuation;

public final class ActionCallContinuation extends SuspendContinuation {
   public Object result;

   public int label;

   public final SwitchingFlow flow;

   public ActionCallContinuation(SwitchingFlow flow, Continuation2 completion) {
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
