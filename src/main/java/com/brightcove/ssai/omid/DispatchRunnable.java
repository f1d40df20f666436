/*
 * Wraps one deferred call for a Runnable queue: kind 0 finishes the target tracker's session via
 * runStopTracking, and any other kind casts the target to a Context and passes it to activateSdk.
 */
package com.brightcove.ssai.omid;

import android.content.Context;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SSAIOpenMeasurementTracker.runStopTracking((SSAIOpenMeasurementTracker) this.target);
                return;
            default:
                OpenMeasurementTracker.activateSdk((Context) this.target);
                return;
        }
    }
}
