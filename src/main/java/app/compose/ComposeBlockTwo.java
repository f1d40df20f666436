/*
 * A Function2 callback that replays one of two composable calls using two captured objects and two
 * ints, picked by kind. The roles of the two ints swap between branches.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.mediarouter.app.V_2;

import androidx.compose.ui.Modifier;

import app.result.ErrorReason;

import kotlin.Unit;

public final class ComposeBlockTwo implements Function2 {

    public final int kind;
    public final Object callback;
    public final int index;
    public final Object owner;
    public final int size;

    public ComposeBlockTwo(int index, Object owner, Object callback, int size, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.index = index;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // With kind 0, the ints are used as the index argument and as the flags source.
        int i = this.kind;
        Composer composeScope = (Composer) obj;
        switch (i) {
            case 0:
                // With kind 0, owner is cast to Modifier and callback to ErrorReason. The changed
                // flags come from size with its lowest bit set.
                androidx.datastore.preferences.protobuf.d_2.k((Modifier) this.owner, (ErrorReason) this.callback, this.index, composeScope, RecomposeScopeImplKt.updateChangedFlags(this.size | 1));
                return Unit.INSTANCE;
            default:
                // Any other kind treats owner and callback as Function0 values. Here the flags
                // come from index, and size is passed through unchanged as a separate trailing
                // int.
                V_2.E((Function0) this.owner, (Function0) this.callback, composeScope, RecomposeScopeImplKt.updateChangedFlags(this.index | 1), this.size);
                return Unit.INSTANCE;
        }
    }
}
