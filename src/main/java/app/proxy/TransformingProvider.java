/*
 * QueryableStore that forwards to a BlockingStore. select and query each replace the returned
 * QueryState's callback with a DownloadDispatcher that holds a new SqlQueryRenderer and the
 * previous callback.
 */
package app.proxy;

import f5.Attribute;

import app.download.DownloadDispatcher;
import app.sql.SqlQueryRenderer;

import i5.QueryState;

import l5.BlockingStore;

public final class TransformingProvider extends ProxyBase {
    /**
     * Also read by EntityCallable to perform inserts and updates.
     */
    public final BlockingStore delegate;


    public TransformingProvider(BlockingStore delegateInstance) {
        super();
        this.delegate = delegateInstance;
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final QueryState select(Class varArgs, Attribute... attributes) {
        BlockingStore delegateInstance = this.delegate;
        QueryState queryState = delegateInstance.select(varArgs, attributes);
        SqlQueryRenderer renderer = new SqlQueryRenderer(12);
        // The existing callback is passed into the new DownloadDispatcher rather than dropped, so
        // the earlier callback stays reachable from the wrapper.
        queryState.callback = new DownloadDispatcher(22, renderer, queryState.callback);
        return queryState;
    }

    @Override
    public final QueryState query(Class varArgs) {
        BlockingStore delegateInstance = this.delegate;
        QueryState queryState = delegateInstance.query(varArgs);
        SqlQueryRenderer renderer = new SqlQueryRenderer(13);
        // Same wrapping as select, but the renderer is built with 13 instead of 12.
        queryState.callback = new DownloadDispatcher(22, renderer, queryState.callback);
        return queryState;
    }
}
