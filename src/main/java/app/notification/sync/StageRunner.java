/*
 * Flow that collects a SourceFlow into the downstream collector wrapped in a SwitchingFlow, whose
 * code is chosen by kind: 1 for kind 0 and 15 for every other kind. It suspends when the source
 * suspends and otherwise finishes with Unit.
 */
package app.notification.sync;


import kotlin.coroutines.Continuation;
import flow.ContentFlow;
import kotlinx.coroutines.flow.FlowCollector;
import flow.SourceFlow;

import app.di2.SwitchingFlow;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StageRunner implements ContentFlow {
    public final int kind;
    public final SourceFlow source;

    public StageRunner(SourceFlow sourceFlow, int i) {
        this.kind = i;
        this.source = sourceFlow;
    }

    @Override // flow.ContentFlow
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object collect = this.source.collect(new SwitchingFlow(collector, 1), continuation);
                // COROUTINE_SUSPENDED must pass through untouched so the caller suspends; any
                // other return is reported as Unit.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                return collect;
            default:
                Object collect2 = this.source.collect(new SwitchingFlow(collector, 15), continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect2 = Unit.INSTANCE;
                }
                return collect2;
        }
    }
}
