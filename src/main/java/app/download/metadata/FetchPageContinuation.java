/*
 * Suspension frame for DownloadMetaDataRepository.getContentIdsForUser; besides state and result
 * it exposes value, entry, element and an ArrayList items, none of which this class writes.
 */
package app.download.metadata;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;


public final class FetchPageContinuation extends ContinuationImpl {
    public Object value;
    public Object entry;
    public Object element;
    public ArrayList items;
    public Object result;
    public int state;
    public final DownloadMetaDataRepository owner;

    public FetchPageContinuation(DownloadMetaDataRepository owner, Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Both leading arguments are null on resume; getContentIdsForUser is reached again with
        // this frame.
        return this.owner.getContentIdsForUser(null, null, this);
    }
}
