package app.compose;

import app.bytes.Download;

import F5.a_2;
import F5.k_2;

import s5.B_2;

/**
 * Deferred call of action with the captured download. Every kind calls action with the same
 * download and returns B_2.a.
 */
public final class ComposeEffectAction implements a_2 {

    public final k_2 action;
    public final Download argument;
    public final int kind;

    /**
     * kind is stored but only chooses between identical branches.
     */
    public ComposeEffectAction(k_2 action, Download download, int i) {
        this.kind = i;
        this.action = action;
        this.argument = download;
    }

    @Override // F5.a_2
    public final Object invoke() {
        int i = this.kind;
        k_2 function = this.action;
        Download download = this.argument;
        switch (i) {
            case 0:
                function.invoke(download);
                return B_2.a;
            case 1:
                function.invoke(download);
                return B_2.a;
            default:
                function.invoke(download);
                return B_2.a;
        }
    }
}
