/*
 * Builds a state flow in the given scope from a trigger channel that is fed through transformWith
 * with a MediaFlowLambda wrapping the supplied function. The first constructor seeds the channel
 * with one Unit, maps the results through CatchupItemAdapter, applies a buffer of 1 and hands
 * controller to toStateFlow. The second constructor starts with an empty channel and routes the
 * results through a BookmarkFlow built around the completion slot. In both cases the result is
 * stored in flow, and start launches a StartLambda bound to this loader in the same scope.
 */
package app.result;

import app.sync.FlowAdapter;
import app.sync.MediaFlowLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.dispatch.CoroutineScopes;
import kotlinx.coroutines.CoroutineScope;
import app.downloads.MediaSuspendFunctions;
import coroutine.task.CollectResultLambda;
import coroutine.task.ResultSlot;

import flow.BookmarkFlow;
import flow.ChannelBuffer;
import flow.CoroutineFlowKt;
import flow.FlowOptions;
import flow.MappedFlow;
import flow.StateFlowWrapper;

import flowcore.StateFlow;

import kotlin.Unit;

public final class AdLoader {

    public final ChannelBuffer channel;
    public final StateFlowWrapper flow;
    public final CoroutineScope scope;

    public AdLoader(CoroutineScope scope, FlowOptions stateIn, AdapterRegistry controller, Function0 callback) {
        this.scope = scope;
        // The numeric arguments to createBuffer and to MediaFlowLambda differ between the two
        // constructors, so each pipeline is set up with its own buffer and lambda variant.
        final ChannelBuffer channel = CoroutineFlowKt.createBuffer(1, 0, null, 6);
        // Seeding Unit before the pipeline is built gives transformWith a first value to work on
        // without any outside emit. The second constructor has no such seed and waits for one.
        channel.tryEmit(Unit.INSTANCE);
        this.channel = channel;
        MediaFlowLambda trackLambda = new MediaFlowLambda(null, callback, 24);
        StateFlow stateFlow = CoroutineFlowKt.transformWith(this.channel, trackLambda);
        CatchupItemAdapter adapter = CatchupItemAdapter.INSTANCE;
        MediaSuspendFunctions suspendFns = new MediaSuspendFunctions(3, null, 2);
        MappedFlow supervised = new MappedFlow(adapter, stateFlow, suspendFns);
        // The mapped flow is wrapped with a buffer argument of 1 and then turned into a state flow
        // tied to scope, with stateIn as its options and controller as the final argument.
        StateFlowWrapper trackerFlow = CoroutineFlowKt.toStateFlow(CoroutineFlowKt.withBuffer(supervised, 1), scope, stateIn, controller);
        this.flow = trackerFlow;
    }

    public AdLoader(CoroutineScope scope, FlowOptions stateIn, ResultSlot completion, Function1 action) {
        this.scope = scope;
        this.channel = CoroutineFlowKt.createBuffer(0, 0, null, 7);
        MediaFlowLambda trackLambda = new MediaFlowLambda(null, action, 25);
        StateFlow stateFlow = CoroutineFlowKt.transformWith(this.channel, trackLambda);
        FlowAdapter adapter = new FlowAdapter(stateFlow, 11);
        CollectResultLambda suspendFn = new CollectResultLambda(completion);
        BookmarkFlow trackedFlow = new BookmarkFlow(suspendFn, adapter);
        // The same completion slot goes both to CollectResultLambda and to toStateFlow, so the
        // bookmark stage and the state flow share one slot.
        StateFlowWrapper trackerFlow = CoroutineFlowKt.toStateFlow(trackedFlow, scope, stateIn, completion);
        this.flow = trackerFlow;
    }

    /**
     * Each call launches a new coroutine, so calling start twice runs StartLambda twice against
     * the same loader and scope.
     */
    public void start() {
        StartLambda suspendFn = new StartLambda(this, null);
        CoroutineScopes.launch(this.scope, null, null, suspendFn, 3);
    }
}
