/*
 * Turns a one-argument download handler into a zero-argument callback by capturing the handler and
 * the download when it is constructed.
 */
package app.compose;

import app.bytes.Download;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Deferred call of action with the captured download. Every kind calls action with the same
 * download and returns Unit.INSTANCE.
 */
public final class ComposeEffectAction implements Function0 {

    public final Function1 action;
    /**
     * Captured once, so each call to invoke hands action this same Download instance.
     */
    public final Download argument;
    public final int kind;

    public ComposeEffectAction(Function1 action, Download download, int i) {
        this.kind = i;
        this.action = action;
        this.argument = download;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Function1 function = this.action;
        Download download = this.argument;
        switch (i) {
            case 0:
                // The value returned by action is discarded, and Unit.INSTANCE is returned
                // instead.
                function.invoke(download);
                return Unit.INSTANCE;
            case 1:
                function.invoke(download);
                return Unit.INSTANCE;
            default:
                function.invoke(download);
                return Unit.INSTANCE;
        }
    }
}
