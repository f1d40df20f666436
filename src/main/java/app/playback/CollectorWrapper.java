/*
 * Adapts a StateFlowAdapter into a ContentFlow whose collect sends each value through a wrapping
 * collector, chosen by kind, before it reaches the downstream collector. Kinds 0 to 2 use
 * StateTransformer, 3 to 5 use SwitchingFlow and 6 uses MainCollector, each with a fixed tag. Any
 * other kind, including negative ones, falls to MainCollector with tag 15. Each collect call
 * builds a new wrapping collector around the given downstream one.
 */
package app.playback;

import adapter.StateFlowAdapter;
import app.di2.SwitchingFlow;
import app.main.MainCollector;
import app.sync.StateTransformer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import flow.ContentFlow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

/**
 * Collects {@link #source} through the collector variant selected by {@link #kind}.
 */
public final class CollectorWrapper implements ContentFlow {

    /**
     * Fixed at construction and never checked: every value above 6 or below 0 ends up in the
     * default branch.
     */
    public final int kind;
    public final StateFlowAdapter source;

    public CollectorWrapper(StateFlowAdapter stateChannel, int voiceKind) {
        kind = voiceKind;
        source = stateChannel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Example: kind 4 wraps the collector in SwitchingFlow with tag 11, and kind 9 ends up in
        // MainCollector with tag 15.
        switch (kind) {
            case 0: {
                Object result = source.collect(new StateTransformer(collector, 10), continuation);
                // Passes the suspension marker through so the caller suspends as well. Any other
                // completion value is replaced by Unit, the value collect reports when it
                // finishes.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                Object result = source.collect(new StateTransformer(collector, 25), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 2: {
                Object result = source.collect(new StateTransformer(collector, 26), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 3: {
                SwitchingFlow switching = new SwitchingFlow(collector, 8);
                Object result = source.collect(switching, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 4: {
                SwitchingFlow switching = new SwitchingFlow(collector, 11);
                Object result = source.collect(switching, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 5: {
                SwitchingFlow switching = new SwitchingFlow(collector, 25);
                Object result = source.collect(switching, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 6: {
                MainCollector main = new MainCollector(collector, 14);
                Object result = source.collect(main, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                MainCollector main = new MainCollector(collector, 15);
                Object result = source.collect(main, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
