/*
 * Continuation for ContentMapper.fetchContent. When resumed, it stores the result, sets the sign
 * bit of label as a resume marker, and re-enters fetchContent with itself.
 */
package app.di2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCallback extends ContinuationImpl {
   public Object result;
   public int label;
   public final ContentMapper machine;

   public SuspendCallback(ContentMapper machine, Continuation completion) {
      super(completion);
      this.machine = machine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.machine.fetchContent(this);
   }
}
