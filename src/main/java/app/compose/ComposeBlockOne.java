/*
 * A Function2 callback that re-runs one of two composable functions with the modifier and three
 * ints it captured. It passes along the Composer it receives, and kind picks which function to
 * call.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ComposeBlockOne implements Function2 {

    public final int kind;
    public final Modifier owner;
    public final int startIndex;
    public final int count;
    public final int endIndex;

    public ComposeBlockOne(Modifier owner, int startIndex, int count, int endIndex, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.startIndex = startIndex;
        this.count = count;
        this.endIndex = endIndex;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int i = this.kind;
        Composer composeScope = (Composer) obj;
        switch (i) {
            case 0:
                // OR-ing in 1 sets the lowest bit of the stored flags before updateChangedFlags
                // adjusts them. Both branches derive the flags the same way.
                androidx.datastore.preferences.protobuf.d_2.j(this.owner, this.startIndex, this.count, composeScope, RecomposeScopeImplKt.updateChangedFlags(this.endIndex | 1));
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, including values no caller may intend.
            default:
                androidx.datastore.preferences.protobuf.d_2.l(this.owner, this.startIndex, this.count, composeScope, RecomposeScopeImplKt.updateChangedFlags(this.endIndex | 1));
                return Unit.INSTANCE;
        }
    }
}
