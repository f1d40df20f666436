/*
 * Wraps an EpisodeEdge so that it also counts as a ListStateFlow and a FusibleFlow. The replay
 * cache and collection are passed straight to the source, while fusing is handed to
 * CoroutineFlowKt.fuseFlow with this wrapper as the flow.
 */
package flow;

import java.util.List;

import channels.OverflowStrategy;

import kotlin.coroutines.Continuation;
import coroutines.CoroutineContext;

import flowcore.FusibleFlow;

public final class ChannelFlowWrapper implements ListStateFlow, ContentFlow, FusibleFlow {

    public final EpisodeEdge source;

    public ChannelFlowWrapper(EpisodeEdge source) {
        this.source = source;
    }

    @Override
    public final List getReplayCache() {
        return source.getReplayCache();
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return source.collect(collector, continuation);
    }

    @Override
    public final ContentFlow fuse(CoroutineContext context, int capacity, OverflowStrategy onBufferOverflow) {
        // The wrapper is fused as itself, whatever the capacity or overflow strategy, unlike
        // StateFlowWrapper, which can skip fusion.
        return CoroutineFlowKt.fuseFlow(this, context, capacity, onBufferOverflow);
    }
}
