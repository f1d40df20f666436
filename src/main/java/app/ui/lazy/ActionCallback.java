/*
 * A no-argument callback that calls finish on its lifecycle handle and then passes a fixed event
 * to the wrapped callback. Kind 0 sends ActionEvent, and any other kind sends ClickAction. It
 * always returns Unit.
 */
package app.ui.lazy;

import app.events2.ActionEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.click.ClickAction;

import kotlin.Unit;

import lifecycle.LifecycleHandle;

public final class ActionCallback implements Function0 {

    /**
     * Chooses which event is sent, and is fixed when the callback is constructed.
     */
    public final int kind;
    public final LifecycleHandle owner;
    public final Function1 callback;

    public ActionCallback(LifecycleHandle owner, Function1 callback, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    // finishes the owner before passing the event for this kind on
    @Override
    public final Object invoke() {
        // Only 0 selects ActionEvent. Every other value, including negative ones, falls to the
        // ClickAction branch.
        switch (kind) {
            case 0: {
                LifecycleHandle lifecycleOwner = this.owner;
                // In both branches finish is called before the event is delivered, so the order is
                // the same whichever event is sent.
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
