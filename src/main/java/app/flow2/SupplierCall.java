/*
 * A Function0 bound to one LazyListState; its index picks which member chain to read when invoked.
 */
package app.flow2;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyListState;

public final class SupplierCall implements Function0 {
    public final int index;
    public final LazyListState source;

    public SupplierCall(LazyListState state, int index) {
        this.index = index;
        this.source = state;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.source.h();
            case 1:
                return this.source.d.c.h();
            // Any index other than 0 or 1 falls back to the same call as index 0.
            default:
                return this.source.h();
        }
    }
}
