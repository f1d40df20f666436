/*
 * Suspension frame used by WrapperAdapter.resolveQuery; it holds a GraphQL operation, a response,
 * state and result, and resuming calls the static resolveQuery with the owning adapter.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.core2.WrapperAdapter;
import app.network.graphql.GraphQLOperationData;
import app.network.graphql.OperationResponse;


public final class LoadPageContinuation extends ContinuationImpl {
    public GraphQLOperationData operation;
    public OperationResponse response;
    public Object result;
    public int state;
    public final WrapperAdapter owner;

    public LoadPageContinuation(WrapperAdapter owner, Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Static call, so the owner is passed explicitly; the middle argument is null on resume.
        return WrapperAdapter.resolveQuery(this.owner, null, this);
    }
}
