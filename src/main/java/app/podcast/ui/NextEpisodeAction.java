/*
 * Coroutine body that finds the episode currently shown on a detail screen within a paged episode
 * list. If an episode follows it, the body reports that next episode to a callback as an
 * EpisodeSelectedEvent. It scans indices from 0 up to the item count and reads each item from the
 * list in the store's items state. It compares each episode id with the detail state's content id
 * and stops at the first match. create copies the store, state and callback for each continuation,
 * and invoke runs the body at once without suspending.
 */
package app.podcast.ui;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import state.StateValue;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.pages.DetailState;
import app.pages.ShowDetailState;

import app.content.model.VideoPodcastEpisode;

import app.podcast.events.EpisodeSelectedEvent;

import ranges.IntRanges;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import paging.PagedItems;

import progressions.IntStepIterator;

import snapshot.SnapshotList;

public final class NextEpisodeAction extends SuspendLambda implements Function2 {
    public final DetailState currentEpisode;
    public final Function1 onNext;
    public final PagedItems store;

    public NextEpisodeAction(PagedItems pagedItems, DetailState detailState, Function1 oneArgFunction0, Continuation continuation0) {
        super(2, continuation0);
        this.store = pagedItems;
        this.currentEpisode = detailState;
        this.onNext = oneArgFunction0;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation0) {
        return new NextEpisodeAction(this.store, this.currentEpisode, this.onNext, continuation0);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NextEpisodeAction)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String episodeId;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PagedItems pagedItems = this.store;
        StateValue itemsState = pagedItems.itemsState;
        // Indices run from 0 to itemCount - 1. An empty store yields no index, so nothing is
        // reported.
        IntStepIterator indices = IntRanges.until(0, pagedItems.getItemCount()).iterator();
        Integer currentIndex;
        // Find the position of the currently shown episode in the loaded list.
        while(true) {
            boolean hasMore = indices.hasMore;
            // Reset to null on every pass, so running out of indices leaves it null, which means
            // no match.
            currentIndex = null;
            if(!hasMore) {
                break;
            }

            Object boxedIndex = indices.next();
            int index = ((Number)boxedIndex).intValue();
            VideoPodcastEpisode episode = (VideoPodcastEpisode)((SnapshotList)itemsState.getValue()).get(index);
            // A null slot gets a null id and can never match.
            if(episode == null) {
                episodeId = null;
            }
            else {
                episodeId = episode.episodeId;
            }

            // Assumes the detail state is a ShowDetailState; any other DetailState throws
            // ClassCastException here, though only when at least one index exists.
            String currentId = ((ShowDetailState)this.currentEpisode).contentDetail.id;
            if(episodeId == null ? false : episodeId.equals(currentId)) {
                currentIndex = new Integer(index);
                break;
            }
        }

        // Only a match before the last index has a successor. For example, with 5 items a match at
        // index 4 fails 4 < 4 and nothing is sent, while a match at 2 reads index 3.
        if(currentIndex != null && ((int)currentIndex) < pagedItems.getItemCount() - 1) {
            VideoPodcastEpisode nextEpisode = (VideoPodcastEpisode)((SnapshotList)pagedItems.itemsState.getValue()).get(((int)currentIndex) + 1);
            // A null successor is skipped rather than reported.
            if(nextEpisode != null) {
                this.onNext.invoke(new EpisodeSelectedEvent(nextEpisode));
            }
        }

        return Unit.INSTANCE;
    }
}
