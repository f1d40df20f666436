/*
 * State shared with AttachJob: an atomic slot for the current job and a float state made by
 * X.d_2.K from 0.0f.
 */
package handwriting;

import androidx.compose.runtime.MutableFloatState;

import java.util.concurrent.atomic.AtomicReference;

public final class HandwritingHolder {
    public final MutableFloatState density;
    /**
     * Holds a kotlinx Job or null; AttachJob empties it with getAndSet and refills it only with
     * compareAndSet from null.
     */
    public final AtomicReference job;

    public HandwritingHolder() {
        this.job = new AtomicReference(null);
        this.density = X.d_2.K(0.0f);
    }
}
