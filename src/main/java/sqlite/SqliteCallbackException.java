/*
 * Unchecked exception that tags a wrapped throwable with an integer callback id. getCause returns
 * the stored throwable, the same one given to the superclass constructor.
 */
package sqlite;

import util.HashUtils;

public final class SqliteCallbackException extends RuntimeException {
    public final int callbackId;
    public final Throwable throwable;

    public SqliteCallbackException(int callbackId, Throwable throwable) {
        super(throwable);
        HashUtils.checkNotNull(callbackId, "callbackName");
        this.callbackId = callbackId;
        this.throwable = throwable;
    }

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return this.throwable;
    }
}
