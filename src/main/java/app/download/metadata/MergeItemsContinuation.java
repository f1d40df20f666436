/*
 * Suspension frame for DownloadMetaDataRepository.findUnreferencedMediaIds, with public slots for
 * a repository, a collection and two values besides state and result.
 */
package app.download.metadata;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.Collection;


public final class MergeItemsContinuation extends ContinuationImpl {
    /**
     * Not set by the constructor; resumption goes through owner2 instead.
     */
    public DownloadMetaDataRepository owner;
    public Collection items;
    public Object value;
    public Object entry;
    public Object result;
    public int state;
    public final DownloadMetaDataRepository owner2;

    public MergeItemsContinuation(DownloadMetaDataRepository owner2, Continuation continuation2) {
        super(continuation2);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-enters with null as the first argument and this frame as the second.
        return this.owner2.findUnreferencedMediaIds(null, this);
    }
}
