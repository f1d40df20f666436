package flow;

import app.dispatch.Dispatcher;

import coroutines.Continuation;
import coroutines.core.Continuation2;

import intrinsics.CoroutineSuspendMarker;

public final class ChannelContinuation extends Continuation2 {
    public int label;
    public Object result;
    public FlowCollector collector;
    public ChannelBuffer channel;
    public BufferSlot slot;
    public Dispatcher dispatcher;
    /**
     * Unlike the mutable fields above, buffer is final and fixed when the frame is built.
     */
    public final ChannelBuffer buffer;

    public ChannelContinuation(ChannelBuffer buffer, Continuation completion) {
        super(completion);
        this.buffer = buffer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The result of collectBuffered is ignored, so this always reports suspension to its
        // caller.
        ChannelBuffer.collectBuffered(this.buffer, null, this);
        return CoroutineSuspendMarker.COROUTINE_SUSPENDED;
    }
}
