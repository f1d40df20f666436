package app.podcast3;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import app.podcast.model.Episode;
import app.podcast.model.Podcast;

import collections.CollectionCopier;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.Unit;

import app.result.ApiSuccessResult;
import app.result.DataState;

/**
 * Reacts to a podcast DataState. On success it sets currentEpisode to the first item of the first
 * episodes page; any other state is ignored.
 */
public final class StateUpdateCoroutine extends SuspendLambda implements Function2
{
   public Object value;
   public final PodcastViewModel viewModel;

   public StateUpdateCoroutine(PodcastViewModel podcastViewModel, Continuation continuation)
   {
      super(2, continuation);
      this.viewModel = podcastViewModel;
   }

   @Override // kotlin.coroutines.jvm.internal.SuspendLambda
   public final Continuation create(Object obj, Continuation continuation)
   {
      StateUpdateCoroutine stateUpdateCoroutine = new StateUpdateCoroutine(this.viewModel, continuation);
      stateUpdateCoroutine.value = obj;
      return stateUpdateCoroutine;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object obj, Object obj2)
   {
      // invoke builds a fresh instance through create and runs it at once. The first argument must
      // be a DataState.
      Object result = ((StateUpdateCoroutine) create((DataState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      return result;
   }

   @Override // kotlin.coroutines.jvm.internal.SuspendLambda
   public final Object invokeSuspend(Object obj)
   {
      CoroutineSingletons coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(obj);
      DataState dataState = (DataState) this.value;
      if (dataState instanceof ApiSuccessResult)
      {
         PodcastViewModel podcastViewModel = this.viewModel;
         Object episode;
         // Retry loop: compareAndSet fails if another writer changed currentEpisode between the
         // read and the set. The new value does not depend on the old one, so the loop only makes
         // the write atomic.
         do
         {
            episode = podcastViewModel.currentEpisode.getValue();
            Episode episode2 = (Episode) episode;
         } while(!podcastViewModel.currentEpisode.compareAndSet(episode, (Episode)CollectionCopier.first((List)((Podcast)((ApiSuccessResult)dataState).data).firstEpisodesPage.items)));
      }
      return Unit.INSTANCE;
   }
}
