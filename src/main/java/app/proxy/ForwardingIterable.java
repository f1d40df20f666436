/*
 * Cursor2 wrapper that forwards every operation to its delegate unchanged and also exposes the
 * delegate's QueryState through QueryHolder.
 */
package app.proxy;

import app.query.Cursor2;

import i5.QueryHolder;
import i5.QueryState;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.List;

import l5.ResultIterator;

public final class ForwardingIterable implements QueryHolder, Cursor2  {
    /**
     * Must also implement QueryHolder for getQueryState to work, even though the field is typed
     * only as Cursor2.
     */
    public final Cursor2 delegate;

    public ForwardingIterable(Cursor2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object current() {
        return this.delegate.current();
    }

    @Override
    public final Collection collect(AbstractCollection collection) {
        return this.delegate.collect(collection);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final Object first() {
        return this.delegate.first();
    }

    @Override
    public final QueryState getQueryState() {
        // The constructor accepts any Cursor2, so a delegate that is not a QueryHolder fails here
        // with ClassCastException, not at construction.
        return ((QueryHolder) this.delegate).getQueryState();
    }

    @Override
    public final List snapshot() {
        return this.delegate.snapshot();
    }

    @Override
    public final ResultIterator iterator() {
        // Returns the delegate's own iterator, so iteration and close act on the same underlying
        // result.
        return this.delegate.iterator();
    }
}
