/*
 * Wraps the captured name in one of three events and hands it to a callback when invoked. Id 0
 * sends a topic selection, id 1 an Email and any other id a Whatsapp event, each built new on
 * every call with the same name.
 */
package app.ui.content;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.radio.model.Email;
import app.radio.model.Whatsapp;

import events.OnTopicSelected;

import kotlin.Unit;

public final class StationSelectAction implements Function0 {
    public final int classId;
    public final Function1 onAction;
    public final String name;

    /**
     * The name is the second parameter, so the id comes first and the callback last.
     */
    public StationSelectAction(int classId, String str, Function1 oneArgFunction) {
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
            // Any id other than 0 and 1 reaches this branch, so an unexpected id still sends a
            // Whatsapp event.
            default:
                this.onAction.invoke(new Whatsapp(this.name));
                return Unit.INSTANCE;
        }
    }
}
