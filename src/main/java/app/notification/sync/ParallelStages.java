/*
 * Flow that hands all flows in its stages array, together with the downstream collector, to
 * ConcurrentRunner.runAll. The kind picks the ArrayAllocator argument and the StreamStateBuilder
 * variant: kind 0 uses 5 and variant 0, and every other kind uses 12 and variant 1.
 */
package app.notification.sync;

import kotlin.coroutines.Continuation;
import app.sync.ArrayAllocator;


import flow.ContentFlow;
import kotlinx.coroutines.flow.FlowCollector;
import flow.internal.ConcurrentRunner;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ParallelStages implements ContentFlow {
        public final int kind;
        public final ContentFlow[] stages;
        public ParallelStages(ContentFlow[] contentFlowArr, int i) {
            this.kind = i;
            this.stages = contentFlowArr;
        }

        @Override // flow.ContentFlow
        public final Object collect(FlowCollector collector, Continuation continuation) {
            switch (this.kind) {
                case 0:
                    ContentFlow[] contentFlowArr = this.stages;
                    int i = 5;
                    // The same stages array goes both to the allocator and to runAll, so the two
                    // see the same stages in the same order.
                    Object runAll = ConcurrentRunner.runAll(new ArrayAllocator(contentFlowArr, i), new StreamStateBuilder(3, null, 0), collector, continuation, contentFlowArr);
                    // A suspended result is returned unchanged so the caller suspends; any
                    // completed result is reported as Unit.
                    if (runAll != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        runAll = Unit.INSTANCE;
                    }
                    return runAll;
                default:
                    ContentFlow[] contentFlowArr2 = this.stages;
                    int i2 = 12;
                    Object runAll2 = ConcurrentRunner.runAll(new ArrayAllocator(contentFlowArr2, i2), new StreamStateBuilder(3, null, 1), collector, continuation, contentFlowArr2);
                    if (runAll2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        runAll2 = Unit.INSTANCE;
                    }
                    return runAll2;
            }
        }
    }
