package app.flow2;

import kotlin.jvm.functions.Function0;

import E.C_2;

/**
 * Index 0 and any unlisted index call source.h(); only index 1 goes through source.d.c.
 */
public final class SupplierCall implements Function0 {
    public final int index;
    public final C_2 source;

    public SupplierCall(C_2 state, int index) {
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
            default:
                return this.source.h();
        }
    }
}
