/*
 * Flow that feeds a Request's items to a downstream collector wrapped in a UserClaimCollector with
 * the stored AuthClaimsSource. collect suspends while the source does and otherwise completes with
 * Unit.
 */
package app.auth;

import kotlin.coroutines.Continuation;
import app.sync.Request;


import flow.ContentFlow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SinkRunner implements ContentFlow {
    /**
     * Chooses the UserClaimCollector variant: 0 and 1 pass through and every other value becomes
     * 2, e.g. kind 7 collects with variant 2.
     */
    public final int kind;
    public final Request source;
    public final AuthClaimsSource continuation;

    public SinkRunner(Request request, AuthClaimsSource authClaimsSource, int i) {
        this.kind = i;
        this.source = request;
        this.continuation = authClaimsSource;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object collect = this.source.collect(new UserClaimCollector(collector, this.continuation, 0), continuation);
                // A suspended result is passed up as is so the caller suspends too; any other
                // return is reduced to Unit.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                return collect;
            case 1:
                Object collect2 = this.source.collect(new UserClaimCollector(collector, this.continuation, 1), continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect2 = Unit.INSTANCE;
                }
                return collect2;
            default:
                Object collect3 = this.source.collect(new UserClaimCollector(collector, this.continuation, 2), continuation);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect3 = Unit.INSTANCE;
                }
                return collect3;
        }
    }
}
