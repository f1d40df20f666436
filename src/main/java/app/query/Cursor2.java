/*
 * Result contract that is both iterable and auto-closeable, with its iterator narrowed to K_2.
 */
package app.query;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.List;

import l5.K_2;

public interface Cursor2 extends Iterable, AutoCloseable {

    Object first();

    /**
     * Redeclared without throws Exception, so try-with-resources callers need not handle a checked
     * exception.
     */
    @Override // java.lang.AutoCloseable
    void close();

    Collection collect(AbstractCollection abstractCollection);

    Object current();

    K_2 iterator();

    List snapshot();
}
