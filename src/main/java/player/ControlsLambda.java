/*
 * Compose callback that calls one of two composables with the same captured arguments: kind 0
 * calls e0_2.k, any other kind calls V_2.F. Each call passes the holder, list, Modifier2 and
 * action callback unchanged, together with the Composer received as the first argument; the
 * Integer second argument is only checked for null and otherwise ignored.
 */
package player;

import app.settings2.SnackbarHostHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.RuntimeHelpers;
import androidx.compose.runtime.Composer;

import androidx.datastore.preferences.protobuf.e0_2;
import androidx.mediarouter.app.V_2;

import modifiers.Modifier2;

import java.util.List;

import kotlin.Unit;

public final class ControlsLambda implements Function2 {
    public final int flags;
    public final List items;
    public final Function1 onAction;
    public final int kind;
    public final SnackbarHostHolder modifier;
    public final Modifier2 style;

    public ControlsLambda(SnackbarHostHolder holder, List list, Modifier2 modifier2, Function1 onAction, int flags, int kind) {
        this.kind = kind;
        this.modifier = holder;
        this.items = list;
        this.style = modifier2;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composeScope = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets the lowest bit of the stored flags before RuntimeHelpers.updateFlags
                // adjusts them, so stored flags 6 enter as 7; the result goes to the composable.
                int updatedFlags = RuntimeHelpers.updateFlags(this.flags | 1);
                e0_2.k(this.modifier, this.items, this.style, this.onAction, composeScope, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composeScope2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags2 = RuntimeHelpers.updateFlags(this.flags | 1);
                V_2.F(this.modifier, this.items, this.style, this.onAction, composeScope2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
