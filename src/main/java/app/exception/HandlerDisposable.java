/*
 * Disposable handle that, when disposed, cancels a pending Runnable by removing it from the
 * holder's handler callbacks.
 */
package app.exception;

import app.dispatch.UmbracoRoot;

public final class HandlerDisposable implements UmbracoRoot {
    public final HandlerHolder host;
    public final Runnable task;

    public HandlerDisposable(HandlerHolder host, Runnable runnable) {
        this.host = host;
        this.task = runnable;
    }

    @Override
    public final void dispose() {
        this.host.handler.removeCallbacks(this.task);
    }
}
