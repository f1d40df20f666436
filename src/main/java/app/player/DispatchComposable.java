/*
 * Holds the arguments of one composable call and replays that call when Compose invokes it with a
 * Composer. The stored branch picks one of three targets. The first constructor always sets branch
 * 2, which falls to the default case; the second constructor takes the branch as its last
 * argument.
 */
package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import app.ui.common.UiUtils;
import app.ui2.ComposeHelpers;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
public final class DispatchComposable implements Function2 {
    public final int branch;
    public final int flags;
    public final Modifier navigator;
    public final String route;

    public DispatchComposable(Modifier modifier, String str, int i) {
        this.branch = 2;
        this.navigator = modifier;
        this.route = str;
        this.flags = i;
    }

    public DispatchComposable(String str, Modifier modifier, int i, int i2) {
        this.branch = i2;
        this.route = str;
        this.navigator = modifier;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                // Bit 1 is ORed into the saved flags before updateChangedFlags, as Compose restart
                // lambdas do when re-invoking a composable. The integer Compose passes as the
                // second argument is ignored.
                UiUtils.LivestreamVideoPlayer(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), (Composer) obj, this.navigator, this.route);
                return Unit.INSTANCE;
            case 1:
                ComposeHelpers.ClickableLinkText(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), (Composer) obj, this.navigator, this.route);
                return Unit.INSTANCE;
            default:
                androidx.datastore.preferences.protobuf.d_2.o(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), (Composer) obj, this.navigator, this.route);
                return Unit.INSTANCE;
        }
    }
}
