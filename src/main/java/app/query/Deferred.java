/*
 * A Callable that also exposes a value() accessor alongside call().
 */
package app.query;

import java.util.concurrent.Callable;

public interface Deferred extends Callable {

    Object value();
}
