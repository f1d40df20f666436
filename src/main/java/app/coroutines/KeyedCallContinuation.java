/*
 * Holds the suspended state of NavigationHandler.resume. The value delivered on resumption is
 * stored in result, and resuming calls resume again with this object so it can continue from
 * label.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import navigation.NavigationHandler;

import kotlin.coroutines.Continuation;


public final class KeyedCallContinuation extends ContinuationImpl {
   public Object result;

   public int label;

   public final NavigationHandler handler;

   public KeyedCallContinuation(NavigationHandler handler, Continuation completion) {
      super(completion);
      this.handler = handler;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // set the high bit of the label, then re-enter resume with this continuation
      this.label |= Integer.MIN_VALUE;
      return this.handler.resume(null, this);
   }
}
