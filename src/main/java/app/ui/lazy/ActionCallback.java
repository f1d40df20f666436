package app.ui.lazy;

import app.events2.ActionEvent;
import app.function.NoArgFunction;
import app.function.OneArgFunction;

import app.ui.click.ClickAction;

import lang.Unit;

import lifecycle.LifecycleHandle;

public final class ActionCallback implements NoArgFunction {

    public final int kind;
    public final LifecycleHandle owner;
    public final OneArgFunction callback;

    public ActionCallback(LifecycleHandle owner, OneArgFunction callback, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    // finishes the owner before passing the event for this kind on
    @Override
    public final Object invoke() {
        // kind 0 sends ActionEvent; every other kind, not only 1, sends ClickAction.
        switch (kind) {
            case 0: {
                LifecycleHandle lifecycleOwner = this.owner;
                // In both branches the owner is finished before the callback runs, so the callback
                // sees an already finished owner.
                lifecycleOwner.finish();
                ActionEvent event = ActionEvent.INSTANCE;
                this.callback.invoke(event);
                break;
            }
            default: {
                LifecycleHandle lifecycleOwner = this.owner;
                lifecycleOwner.finish();
                ClickAction event = ClickAction.INSTANCE;
                this.callback.invoke(event);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
