/*
 * Works like the kind-switched collection over a StateFlowAdapter, but collects the inner source
 * flow held by a ChannelFlowWrapper. Kind 0 uses StateTransformer with tag 12, kind 1 uses tag 19,
 * and every other kind uses MainCollector with tag 2. Each collect call builds a new wrapping
 * collector.
 */
package app.playback;

import app.main.MainCollector;
import app.sync.StateTransformer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import flow.ChannelFlowWrapper;
import flow.ContentFlow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

/**
 * Collects the flow wrapped by {@link #source} through the collector variant
 * selected by {@link #kind}.
 */
public final class SourceCollectorWrapper implements ContentFlow {

    public final int kind;
    public final ChannelFlowWrapper source;

    public SourceCollectorWrapper(ChannelFlowWrapper wrapper, int voiceKind) {
        kind = voiceKind;
        source = wrapper;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Example: kind 1 selects StateTransformer with tag 19, and kind 7 or -1 selects
        // MainCollector with tag 2.
        switch (kind) {
            case 0: {
                Object result = source.source.collect(new StateTransformer(collector, 12), continuation);
                // The suspension marker is returned as is so the caller suspends. Otherwise the
                // call completes with Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                Object result = source.source.collect(new StateTransformer(collector, 19), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                MainCollector main = new MainCollector(collector, 2);
                Object result = source.source.collect(main, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
