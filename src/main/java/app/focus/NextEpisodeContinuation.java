/*
 * Coroutine body that moves playback on to the episode after the one now playing. create copies
 * the captured episode list, source params and navigate callback into a new instance, and invoke
 * runs the body synchronously and returns Unit. The body scans the list's snapshot for an episode
 * whose mediaId equals the playing episode's mediaId and, when it finds one that is not last,
 * calls onNavigate with a NavigateToEpisode for the next entry.
 */
package app.focus;

import kotlin.ranges.RangesKt;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.podcast.model.Episode;
import app.podcast3.PodcastContent;
import app.podcast3.PodcastSourceParams;


import snapshots.EpisodeSnapshot;

import episodes.EpisodeList;

import ranges.IntIterator;

import episodenav.NavigateToEpisode;

import runtime.StateFlow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NextEpisodeContinuation extends SuspendLambda implements Function2 {
    public final EpisodeList state;
    public final PodcastSourceParams sourceParams;
    public final Function1 onNavigate;

    public NextEpisodeContinuation(EpisodeList episodeList, PodcastSourceParams podcastSourceParams, Function1 oneArgFunction, Continuation continuation2) {
        super(2, continuation2);
        this.state = episodeList;
        this.sourceParams = podcastSourceParams;
        this.onNavigate = oneArgFunction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new NextEpisodeContinuation(this.state, this.sourceParams, this.onNavigate, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NextEpisodeContinuation nextEpisodeContinuation = (NextEpisodeContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        nextEpisodeContinuation.invokeSuspend(unit);
        return unit;
    }

    // Finds the index of the playing episode and navigates to the episode after it, if any.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EpisodeList episodeList = this.state;
        // The range is half-open: size 3 yields 0, 1 and 2, and size 0 yields nothing, so the loop
        // ends at once and nothing is navigated.
        IntIterator it = RangesKt.until(0, episodeList.size()).iterator();
        StateFlow episodesFlow;
        Object found;
        while (true) {
            boolean hasNext = it.hasNext();
            episodesFlow = episodeList.episodesFlow;
            // Resetting found on every pass makes it null when the loop ends without a match.
            found = null;
            if (!hasNext) {
                break;
            }
            Object next = it.next();
            int intValue = ((Number) next).intValue();
            // A null episode at an index leaves found null, so that index is skipped.
            Episode episode = (Episode) ((EpisodeSnapshot) episodesFlow.getValue()).get(intValue);
            if (episode != null) {
                found = episode.mediaId;
            }
            PodcastSourceParams podcastSourceParams = this.sourceParams;
            // The cast throws ClassCastException if sourceParams is not a PodcastContent.
            String playingMediaId = ((PodcastContent) podcastSourceParams).playingEpisode.mediaId;
            if (found == null ? false : found.equals(playingMediaId)) {
                // found is reused: it held a mediaId for the comparison and now holds the boxed
                // index, so after the loop it is either null or an Integer.
                found = next;
                break;
            }
        }
        Integer num = (Integer) found;
        // With size 5, a match at index 2 navigates to index 3, while a match at index 4 fails 4 <
        // 4 and does nothing.
        if (num != null && num.intValue() < episodeList.size() - 1) {
            // The flow is read again here instead of reusing the snapshot from the scan, so the
            // next entry may be null.
            Episode episode2 = (Episode) ((EpisodeSnapshot) episodesFlow.getValue()).get(num.intValue() + 1);
            if (episode2 != null) {
                this.onNavigate.invoke(new NavigateToEpisode(episode2));
            }
        }
        return Unit.INSTANCE;
    }
}
