/*
 * A two-argument function, called with a Composer and an int, that calls one of four composables
 * again with the arguments captured at construction. The constructor fixes variant, and each
 * branch casts the shared source and provider fields to that variant's types. Every branch unboxes
 * and drops the int argument, sets bit 0 of changedFlags and passes the result through
 * updateChangedFlags before the call.
 */
package app.focus;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.content.model.Video2;
import app.podcast.model.Episode;
import app.settings4.AccountSettingsKt;
import app.ui4.PanelKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.datastore.preferences.protobuf.o0_2;

import kotlin.Unit;

public final class RenderWrapper implements Function2 {
    /**
     * Set only by the constructors to 0 to 3; invoke treats any value other than 0, 1 or 2 as
     * variant 3.
     */
    public final int variant;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onDismiss;
    /**
     * Passed on with bit 0 set, so 6 becomes 7 and 7 stays 7.
     */
    public final int changedFlags;
    public final boolean visible;
    /**
     * The type of source depends on variant: Episode for 0, Video2 for 1, String for 2,
     * Function0 for 3.
     */
    public final Object source;
    /**
     * The type of provider depends on variant: Modifier for 0, 2 and 3, and String for 1.
     */
    public final Object provider;

    /**
     * Variant 0 stores the Episode in source and the Modifier in provider.
     */
    public RenderWrapper(Episode episode, boolean enabled, boolean visible, Function0 onClick, Modifier modifier2, Function0 onDismiss, int i) {
        this.variant = 0;
        this.source = episode;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.provider = modifier2;
        this.onDismiss = onDismiss;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composeScope = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The call takes the stored values in constructor order, ahead of the Composer and
                // the updated flags.
                o0_2.k((Episode) this.source, this.enabled, this.visible, this.onClick, (Modifier) this.provider, this.onDismiss, composeScope, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composeScope2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Video2 video2 = (Video2) this.source;
                boolean z = this.enabled;
                boolean z2 = this.visible;
                Function0 noArgFunction = this.onClick;
                String str = (String) this.provider;
                Function0 noArgFunction2 = this.onDismiss;
                // Unlike the other variants, the String provider is passed second, before the two
                // booleans.
                androidx.datastore.preferences.protobuf.d_2.q(video2, str, z, z2, noArgFunction, noArgFunction2, composeScope2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composeScope3 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Here provider is the Modifier and source the String, the reverse of variant 1.
                // The constructors must keep this mapping.
                AccountSettingsKt.accountSettings((Modifier) this.provider, (String) this.source, this.enabled, this.visible, this.onClick, this.onDismiss, composeScope3, updateChangedFlags3);
                return Unit.INSTANCE;
            default:
                Composer composeScope4 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier2 = (Modifier) this.provider;
                boolean z3 = this.enabled;
                boolean z4 = this.visible;
                Function0 noArgFunction3 = this.onClick;
                Function0 noArgFunction4 = this.onDismiss;
                // Only this branch casts source to Function0, and it passes it after the two
                // callbacks, in the same order as the constructor.
                Function0 noArgFunction5 = (Function0) this.source;
                PanelKt.panel(modifier2, z3, z4, noArgFunction3, noArgFunction4, noArgFunction5, composeScope4, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }

    /**
     * Overloads are picked by the static type of the first argument: a Modifier with a String
     * selects variant 2, and a Video2 selects variant 1.
     */
    public RenderWrapper(Modifier modifier2, String str, boolean z, boolean z2, Function0 noArgFunction, Function0 noArgFunction2, int i) {
        this.variant = 2;
        this.provider = modifier2;
        this.source = str;
        this.enabled = z;
        this.visible = z2;
        this.onClick = noArgFunction;
        this.onDismiss = noArgFunction2;
        this.changedFlags = i;
    }

    public RenderWrapper(Video2 video2, String str, boolean z, boolean z2, Function0 noArgFunction, Function0 noArgFunction2, int i) {
        this.variant = 1;
        this.source = video2;
        this.provider = str;
        this.enabled = z;
        this.visible = z2;
        this.onClick = noArgFunction;
        this.onDismiss = noArgFunction2;
        this.changedFlags = i;
    }

    /**
     * Only in variant 3 does source hold a Function0.
     */
    public RenderWrapper(Modifier modifier2, boolean z, boolean z2, Function0 noArgFunction, Function0 noArgFunction2, Function0 noArgFunction3, int i) {
        this.variant = 3;
        this.provider = modifier2;
        this.enabled = z;
        this.visible = z2;
        this.onClick = noArgFunction;
        this.onDismiss = noArgFunction2;
        this.source = noArgFunction3;
        this.changedFlags = i;
    }
}
