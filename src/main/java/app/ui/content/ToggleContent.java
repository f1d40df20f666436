/*
 * Re-runs one of two composables with a captured modifier, title, image, click callback and flags.
 * Both constructors take the same five values, but their parameter order alone decides the id: the
 * modifier-first constructor sets id 1 for DetailHeader and the title-first one sets id 0 for
 * ActionButtonCard.
 */
package app.ui.content;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.content4.ImageSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui2.ComposeHelpers;
import app.util.MiscUtilsKt;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
public final class ToggleContent implements Function2 {
    public final int classId;
    public final Modifier modifier;
    public final String title;
    public final ImageSource image;
    public final Function0 onClick;
    public final int changed;

    /**
     * Modifier first means id 1, so invoke calls DetailHeader.
     */
    public ToggleContent(Modifier modifier2, String str, ImageSource imageSource, Function0 noArgFunction, int changed) {
        this.classId = 1;
        this.modifier = modifier2;
        this.title = str;
        this.image = imageSource;
        this.onClick = noArgFunction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composeScope = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The flags get bit 1 set and go first, ahead of the callback, composer, modifier,
                // title and image.
                ComposeHelpers.ActionButtonCard(flags, this.onClick, composeScope, this.modifier, this.title, this.image);
                return Unit.INSTANCE;
            }
            // Any id but 0 reaches here; only the modifier-first constructor sets such an id.
            default: {
                Composer composeScope = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MiscUtilsKt.DetailHeader(flags, this.onClick, composeScope, this.modifier, this.title, this.image);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Title first means id 0, so invoke calls ActionButtonCard; swapping which constructor a
     * caller uses swaps which composable is drawn.
     */
    public ToggleContent(String str, ImageSource imageSource, Modifier modifier2, Function0 noArgFunction, int changed) {
        this.classId = 0;
        this.title = str;
        this.image = imageSource;
        this.modifier = modifier2;
        this.onClick = noArgFunction;
        this.changed = changed;
    }
}
