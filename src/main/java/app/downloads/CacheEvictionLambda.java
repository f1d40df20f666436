/*
 * Suspend body that is given one DataState at a time for a download. When that state is an
 * ApiErrorResult, it removes the ContentId built from the metadata's contentId from the
 * repository's activeDownloads. Any other state leaves the set as it was.
 */
package app.downloads;

import kotlin.ResultKt;
import app.content4.ContentId;
import app.bytes.DownloadMetaData;
import app.result.ApiErrorResult;
import app.result.DataState;
import kotlin.Unit;

public final class CacheEvictionLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object event;
    public final DownloadsRepository cache;
    public final DownloadMetaData key;

    public CacheEvictionLambda(DownloadsRepository downloadsRepository, DownloadMetaData downloadMetaData, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.cache = downloadsRepository;
        this.key = downloadMetaData;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        CacheEvictionLambda cacheEvictionLambda = new CacheEvictionLambda(this.cache, this.key, continuation2);
        cacheEvictionLambda.event = obj;
        return cacheEvictionLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((CacheEvictionLambda) create((DataState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failed Result; the Unit passed by invoke goes through
        // unchanged.
        ResultKt.throwOnFailure(obj);
        // A failed request no longer counts as an active download
        boolean isError = ((DataState) this.event) instanceof ApiErrorResult;
        DownloadsRepository downloadsRepository = this.cache;
        if (isError) {
            downloadsRepository.activeDownloads.remove(new ContentId(this.key.contentId));
        }
        return Unit.INSTANCE;
    }
}
