/*
 * Suspension frame for DownloadMetaDataRepository.getDownloadsCreatedBefore: it keeps state and
 * result and re-enters that method when resumed.
 */
package app.download.metadata;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RefreshContinuation extends ContinuationImpl {
    public final DownloadMetaDataRepository owner;
    public Object result;
    public int state;

    public RefreshContinuation(DownloadMetaDataRepository owner, Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed into state; the earlier bits are kept.
        this.state |= Integer.MIN_VALUE;
        return this.owner.getDownloadsCreatedBefore(null, this);
    }
}
