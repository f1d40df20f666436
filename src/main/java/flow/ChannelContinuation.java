/*
 * Saves the progress of ChannelBuffer.collectBuffered while it is suspended. When resumed, it
 * stores the result, flags label and re-enters collectBuffered for its buffer with a null
 * collector and itself. It then returns COROUTINE_SUSPENDED whatever that call returns.
 */
package flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dispatch.Dispatcher;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChannelContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public FlowCollector collector;
    public ChannelBuffer channel;
    public BufferSlot slot;
    public Dispatcher dispatcher;
    public final ChannelBuffer buffer;

    public ChannelContinuation(ChannelBuffer buffer, Continuation completion) {
        super(completion);
        this.buffer = buffer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the high bit of label lets collectBuffered tell that it is being resumed with
        // this continuation rather than called afresh.
        this.label |= Integer.MIN_VALUE;
        ChannelBuffer.collectBuffered(this.buffer, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
