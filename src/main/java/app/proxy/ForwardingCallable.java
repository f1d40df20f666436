/*
 * Deferred that passes call and value straight to the wrapped Deferred, adding no behaviour of its
 * own.
 */
package app.proxy;

import app.query.Deferred;

public final class ForwardingCallable implements Deferred {
    public final Deferred delegate;

    public ForwardingCallable(Deferred deferred) {
        this.delegate = deferred;
    }

    @Override
    public final Object call() throws Exception {
        return this.delegate.call();
    }

    @Override
    public final Object value() {
        return this.delegate.value();
    }
}
