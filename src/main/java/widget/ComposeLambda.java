/*
 * Composable call for two widgets chosen by variant. Variant 0 shows a text button labelled with
 * value as a String; any other variant shows a selectable station option with value as a
 * StationType. invoke takes the composer, ignores its second argument, and passes the stored
 * modifier, enabled flag and click handler to the chosen widget.
 */
package widget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.radio.model.StationType;
import app.ui2.ComposeHelpers;
import app.util.MiscUtilsKt;
import compose.state.ChangedFlags;
import compose.state.ComposeScope;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ComposeLambda implements Function2 {

    public final int variant;
    public final Modifier modifier;
    public final Object value;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;


    public ComposeLambda(Modifier modifier, Object value, boolean flag, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.value = value;
        this.enabled = flag;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composer = (ComposeScope) obj;
        // Sets the lowest bit of the stored change flags before updateChanged.
        int flags = ChangedFlags.updateChanged(this.changed | 1);
        switch (this.variant) {
            case 0:
                // value must match the variant's type, or the cast throws.
                String str = (String) this.value;
                MiscUtilsKt.ShowTextButton(this.modifier, str, this.enabled, this.onClick, composer, flags);
                break;
            default:
                StationType stationType = (StationType) this.value;
                ComposeHelpers.SelectableStationOption(this.modifier, stationType, this.enabled, this.onClick, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
