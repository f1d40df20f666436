/*
 * Re-runs one of two composables with the arguments it captured, chosen by which constructor built
 * it. The first constructor sets id 0 and leads to ShowEwnScreen; the second sets id 1 and leads
 * to OptionRow. The fields are shared by position, so primary, secondary and data mean different
 * things per id: a snackbar host, a pager list and a list for id 0, and two painters and an inset
 * spec for id 1. invoke casts them back accordingly.
 */
package app.ui.content;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.player.ui2.InsetSpec;
import app.settings2.SnackbarHostHolder;
import app.ui2.ComposeHelpers;

import graphics.ImagePainter;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import widgets.Widgets;

public final class ListContent implements Function2 {
    public final int classId;
    public final Object primary;
    public final Object secondary;
    public final String label;
    public final Function1 onClick;
    public final Object data;
    public final boolean enabled;
    public final boolean selected;
    public final Modifier modifier;
    public final int changed;

    /**
     * Sets id 0, so invoke calls ShowEwnScreen.
     */
    public ListContent(SnackbarHostHolder snackbarHostHolder, ArrayList pager, String str, Function1 oneArgFunction, List list, boolean z2, boolean z4, Modifier modifier2, int changed) {
        this.classId = 0;
        this.primary = snackbarHostHolder;
        this.secondary = pager;
        this.label = str;
        this.onClick = oneArgFunction;
        this.data = list;
        this.enabled = z2;
        this.selected = z4;
        this.modifier = modifier2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composeScope = (Composer) obj;
                // The stored flags get bit 1 set before they are passed on.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposeHelpers.ShowEwnScreen((SnackbarHostHolder) this.primary, (ArrayList) this.secondary, this.label, this.onClick, (List) this.data, this.enabled, this.selected, this.modifier, composeScope, flags);
                return Unit.INSTANCE;
            }
            // Any id but 0 reaches this branch; only the second constructor sets such an id,
            // namely 1.
            default: {
                Composer composeScope = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The argument order here differs from the second constructor's parameter order:
                // enabled comes before the inset spec and the label.
                Widgets.OptionRow((ImagePainter) this.primary, (ImagePainter) this.secondary, this.modifier, this.enabled, (InsetSpec) this.data, this.label, this.selected, this.onClick, composeScope, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets id 1 and assigns every field, so invoke takes the OptionRow branch.
     */
    public ListContent(ImagePainter imagePainter, ImagePainter imagePainter2, Modifier modifier2, boolean z2, InsetSpec insetSpec, String str, boolean z4, Function1 oneArgFunction, int changed) {
        this.classId = 1;
        this.primary = imagePainter;
        this.secondary = imagePainter2;
        this.modifier = modifier2;
        this.enabled = z2;
        this.data = insetSpec;
        this.label = str;
        this.selected = z4;
        this.onClick = oneArgFunction;
        this.changed = changed;
    }
}
