package app.ui.content;

import app.function.NoArgFunction;
import app.function.OneArgFunction;
import app.radio.model.Email;
import app.radio.model.Whatsapp;

import events.OnTopicSelected;

import lang.Unit;

/**
 * Wraps name in an event chosen by classId. Id 0 gives OnTopicSelected, id 1 gives Email, and any
 * other id gives Whatsapp. Each call creates a new event.
 */
public final class StationSelectAction implements NoArgFunction {
    public final int classId;
    public final OneArgFunction onAction;
    public final String name;

    public StationSelectAction(int classId, String str, OneArgFunction oneArgFunction) {
        this.classId = classId;
        this.onAction = oneArgFunction;
        this.name = str;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.onAction.invoke(new OnTopicSelected(this.name));
                return Unit.INSTANCE;
            case 1:
                this.onAction.invoke(new Email(this.name));
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(new Whatsapp(this.name));
                return Unit.INSTANCE;
        }
    }
}
