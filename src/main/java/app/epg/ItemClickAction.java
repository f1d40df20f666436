package app.epg;

import app.function.NoArgFunction;
import app.function.OneArgFunction;

import lang.Unit;

import schedule.ScheduleResult;

public final class ItemClickAction implements NoArgFunction {
    public final OneArgFunction action;
    public final ScheduleResult source;
    public final int index_;

    public ItemClickAction(OneArgFunction action, ScheduleResult source, int index) {
        this.index_ = index;
        this.action = action;
        this.source = source;
    }

    @Override
    public final Object invoke() {

        // Both branches pass source.item to action, so index_ never changes the outcome. The call
        // always returns Unit.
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
