/*
 * Zero-argument callback wrapper: invoke runs the wrapped action once and returns Unit. Every
 * branch of the switch, including default, makes the same call, so the stored kind never changes
 * what happens and any int is accepted.
 */
package app.radio;

import kotlin.Unit;

public final class RunnableAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public RunnableAction(kotlin.jvm.functions.Function0 action, int flags) {
        // The constructor's second argument becomes kind; only invoke's switch reads it.
        this.kind = flags;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 5 and all other values take equivalent paths.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            case 2:
                this.action.invoke();
                break;
            case 3:
                this.action.invoke();
                break;
            case 4:
                this.action.invoke();
                break;
            case 5:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
