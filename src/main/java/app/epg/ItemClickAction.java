/*
 * Click callback that passes the item of a ScheduleResult to a one-argument action and returns
 * Unit.
 */
package app.epg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import schedule.ScheduleResult;

public final class ItemClickAction implements Function0 {
    public final Function1 action;
    public final ScheduleResult source;
    public final int index_;

    public ItemClickAction(Function1 action, ScheduleResult source, int index) {
        this.index_ = index;
        this.action = action;
        this.source = source;
    }

    @Override
    public final Object invoke() {

        // Both branches make the same call, so any value of index_ passes source.item, read at
        // click time, to action.
        switch (this.index_) {
            case 0:
                this.action.invoke(this.source.item);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.source.item);
                return Unit.INSTANCE;
        }
    }
}
