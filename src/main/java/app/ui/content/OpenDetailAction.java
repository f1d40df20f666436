/*
 * Sends a teaser click event carrying the captured item's id to the callback when invoked. Both
 * branches of the switch send the same event, so the id changes nothing about the result.
 */
package app.ui.content;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import news.feed.TeaserItem;

import events.OnTeaserClicked;

import kotlin.Unit;

public final class OpenDetailAction implements Function0 {
    public final int classId;
    public final Function1 onAction;
    public final TeaserItem item;

    public OpenDetailAction(Function1 oneArgFunction, TeaserItem teaserItem, int classId) {
        this.classId = classId;
        this.onAction = oneArgFunction;
        this.item = teaserItem;
    }

    @Override
    public final Object invoke() {
        // Id 0 and every other id produce the same OnTeaserClicked call.
        switch (this.classId) {
            case 0:
                this.onAction.invoke(new OnTeaserClicked(this.item.id));
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(new OnTeaserClicked(this.item.id));
                return Unit.INSTANCE;
        }
    }
}
