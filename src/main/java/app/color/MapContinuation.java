/*
 * Resumption record for PodcastCacheManager.fetchAndCacheEpisodes. Besides result and label, it
 * carries state and key fields that the resumed call can read back.
 */
package app.color;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class MapContinuation extends ContinuationImpl {
    public Object result;
    public PodcastCacheManager state;
    public String key;
    public int label;
    public final PodcastCacheManager outer;

    public MapContinuation(PodcastCacheManager podcastCacheManager, Continuation completion) {
        super(completion);
        this.outer = podcastCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks this as a re-entry into the suspended call.
        this.label |= Integer.MIN_VALUE;
        return PodcastCacheManager.fetchAndCacheEpisodes(this.outer, null, null, this);
    }
}
