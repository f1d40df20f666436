package app.radio;

import s5.B_2;

/**
 * Every kind runs the wrapped action once in exactly the same way. The constructor's flags
 * argument only picks a case and never changes the outcome.
 */
public final class RunnableAction implements F5.a_2 {
    public final int kind;
    public final F5.a_2 action;

    public RunnableAction(F5.a_2 action, int flags) {
        this.kind = flags;
        this.action = action;
    }

    @Override
    public final Object invoke() {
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
        return B_2.a;
    }
}
