/*
 * Wraps a ConnectionData and exposes its value, replay cache and collection by casting the source
 * to ConsentStatusFlow on every call. Fusing returns the wrapper unchanged when the requested
 * buffer already matches its behaviour, and otherwise delegates to fuseFlow.
 */
package flow;

import java.util.List;

import channels.OverflowStrategy;

import kotlin.coroutines.Continuation;
import coroutines.CoroutineContext;

import flowcore.FusibleFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StateFlowWrapper implements ValueFlow, ContentFlow, FusibleFlow {

    public final ConnectionData source;

    public StateFlowWrapper(ConnectionData source) {
        this.source = source;
    }

    @Override
    public final Object getValue() {
        // Each access casts the source, so a source that is not a ConsentStatusFlow fails with
        // ClassCastException here and in the other two delegating methods.
        return ((ConsentStatusFlow) source).getValue();
    }

    @Override
    public final List getReplayCache() {
        return ((ConsentStatusFlow) source).getReplayCache();
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        ((ConsentStatusFlow) source).collect(collector, continuation);
        // Returns COROUTINE_SUSPENDED whatever the delegated collect returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final ContentFlow fuse(CoroutineContext context, int capacity, OverflowStrategy onBufferOverflow) {
        // a small buffer that drops the oldest value behaves like this flow already
        if ((capacity >= 0 && capacity < 2 || capacity == -2) && onBufferOverflow == OverflowStrategy.DROP_OLDEST) {
            // For example, capacity 1 with DROP_OLDEST returns this wrapper, while capacity 2, or
            // capacity -2 with any other strategy, goes to fuseFlow.
            return this;
        }
        return CoroutineFlowKt.fuseFlow(this, context, capacity, onBufferOverflow);
    }
}
