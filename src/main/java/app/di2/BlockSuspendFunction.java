/*
 * Adapts a stored flow source to ContentFlow. collect wraps the downstream collector in a
 * SwitchingFlow whose mode is 0 when this object's mode is 0, and 9 for any other mode. It then
 * casts block to ConsentStatusFlow and collects through the wrapper.
 */
package app.di2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import flow.ConsentStatusFlow;
import flow.ContentFlow;
import kotlinx.coroutines.flow.FlowCollector;
import flow.SharedFlowChannel;

public final class BlockSuspendFunction implements ContentFlow {
   public final int mode;
   public final SharedFlowChannel block;

   public BlockSuspendFunction(SharedFlowChannel block, int mode) {
      this.mode = mode;
      this.block = block;
   }

   @Override
   public Object collect(FlowCollector collector, Continuation continuation2) {
       switch (this.mode) {
           case 0: {
               SwitchingFlow switchingFlow = new SwitchingFlow(collector, 0);
               ((ConsentStatusFlow)this.block).collect(switchingFlow, continuation2);
               // The inner collect's return value is dropped, and the caller is told the call
               // suspended. A block that is not a ConsentStatusFlow fails with ClassCastException.
               return CoroutineSingletons.COROUTINE_SUSPENDED;
           }
           default: {
               SwitchingFlow switchingFlow = new SwitchingFlow(collector, 9);
               ((ConsentStatusFlow)this.block).collect(switchingFlow, continuation2);
               return CoroutineSingletons.COROUTINE_SUSPENDED;
           }
       }
   }

}
