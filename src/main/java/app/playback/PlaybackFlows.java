/*
 * On each invoke, builds a new state flow derived from the session controller, with kind picking
 * which of three it builds. Each flow is started with stateIn in the owner's scope, so it shares
 * one upstream collection among its collectors and keeps a current value. Calling invoke twice
 * builds two separate flows. transformLatest restarts the SessionStateCollector body for each new
 * upstream value and cancels the body still running for the previous value.
 */
package app.playback;

import app.time.Durations;

import adapter.StateFlowAdapter;
import kotlin.jvm.functions.Function0;
import app.playback.state.LifecycleState;
import flow.BookmarkFlow;
import flow.CoroutineFlowKt;
import flow.FlowDefaults;

/**
 * Builds one of the session's derived state flows; {@link #kind} selects which.
 */
public final class PlaybackFlows implements Function0 {

    public final int kind;

    public final PlaybackSessionController owner;

    public PlaybackFlows(PlaybackSessionController sessionController, int initializerKind) {
        super();
        owner = sessionController;
        kind = initializerKind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Player state is transformed, then mapped through StateFlowAdapter tag 1 over the
            // state channel. Readers see LifecycleState.NONE until the first value arrives.
            case 0:
                return CoroutineFlowKt.stateIn(
                        CoroutineFlowKt.map(
                                CoroutineFlowKt.transformLatest(owner.playerState,
                                        new SessionStateCollector(owner, 0)),
                                new StateFlowAdapter(owner.stateChannel, 1)),
                        owner.scope, FlowDefaults.defaultStrategy, LifecycleState.NONE);
            // Resume data starts as null and is wrapped in a BookmarkFlow together with an
            // AwaitNullEventCollector and tag 4.
            case 1:
                return new BookmarkFlow(
                        CoroutineFlowKt.stateIn(
                                CoroutineFlowKt.transformLatest(owner.resumeChannel,
                                        new SessionStateCollector(owner, 1)),
                                owner.scope, FlowDefaults.defaultStrategy, null),
                        new AwaitNullEventCollector(owner), 4);
            // Any other kind yields a flow that holds a zero duration until the first value
            // arrives, shared with timedStrategy(3, 0L).
            default:
                return CoroutineFlowKt.stateIn(
                        CoroutineFlowKt.transformLatest(owner.playerState,
                                new SessionStateCollector(owner, 2)),
                        owner.scope, FlowDefaults.timedStrategy(3, 0L), Durations.box(0L));
        }
    }
}
