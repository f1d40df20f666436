/*
 * Composable content that draws a full-size lazy column padded by the vertical insets of a
 * snackbar host. When invoked it either skips, if the composer allows, or builds the column. The
 * column's item lambda is kept in the composer's remembered slot and rebuilt only when one of the
 * six captured inputs reports a change.
 */
package app.ui.content;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.List;

import app.content4.Topic;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.settings2.SnackbarHostHolder;

import kotlin.Unit;
import layout.ContentPadding;
import androidx.compose.runtime.Composer;
import widgets.Widgets;

public final class ItemListContent implements Function2 {
    public final SnackbarHostHolder snackbarHost;
    public final boolean state;
    public final ArrayList topics;
    public final String title;
    public final Function1 onItemClick;
    public final List items;

    public ItemListContent(SnackbarHostHolder snackbarHostHolder, Function1 oneArgFunction, String str, ArrayList arrayList, List list, boolean z2) {
        this.snackbarHost = snackbarHostHolder;
        this.state = z2;
        this.topics = arrayList;
        this.title = str;
        this.onItemClick = oneArgFunction;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeScope = (Composer) obj;
        Composer skippingComposer;
        // When the low two bits of the flags equal 2 and the composer is skipping, nothing is
        // redrawn and the group is closed at once.
        if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (Composer) composeScope).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            ContentPadding verticalInsets = this.snackbarHost.getVerticalInsets(composeScope);
            Composer composer = (Composer) composeScope;
            // This group must be closed by the endGroup call below, before the list is emitted, or
            // the composer's group structure is broken.
            composer.startReplaceGroup(-136356511);
            // The title is wrapped in a new Topic only for this comparison, and a null title is
            // compared as null.
            boolean changed = composer.changedInstance(this.snackbarHost) | composer.changedBoolean(this.state) | composer.changedInstance(this.topics)
                    | composer.changed(this.title != null ? new Topic(this.title) : null)
                    | composer.changed(this.onItemClick) | composer.changedInstance(this.items);
            // The list content lambda is remembered until one of its inputs changes
            Object objG = composer.rememberedValue();
            if (changed || objG == Composer.Companion.getEmpty()) {
                // The new lambda takes the same six inputs in the order this class's constructor
                // does.
                objG = new LazyColumnContent(this.snackbarHost, this.onItemClick, this.title, this.topics, this.items, this.state);
                composer.updateRememberedValue(objG);
            }
            Function1 content = (Function1) objG;
            composer.endGroup(false);
            Widgets.LazyColumnList(fillElement, null, verticalInsets, false, null, null, null, false, content, composer, 6, 250);
        }
        return Unit.INSTANCE;
    }
}
