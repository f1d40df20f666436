package app.podcast3;

import app.function.TwoArgFunction;
import app.podcast.model.Episode;
import app.podcast.model.Podcast;

import androidx.core.view.O0_2;

import collections.CollectionCopier;

import continuation.Continuation2;

import coroutines.core.SuspendLambdaBase;

import intrinsics.CoroutineSuspendMarker;

import java.util.List;

import lang.Unit;

import result.ApiSuccessResult;
import result.DataState;

/**
 * Reacts to a podcast DataState. On success it sets currentEpisode to the first item of the first
 * episodes page; any other state is ignored.
 */
public final class StateUpdateCoroutine extends SuspendLambdaBase implements TwoArgFunction
{
   public Object value;
   public final PodcastViewModel viewModel;

   public StateUpdateCoroutine(PodcastViewModel podcastViewModel, Continuation2 continuation)
   {
      super(2, continuation);
      this.viewModel = podcastViewModel;
   }

   @Override // coroutines.core.SuspendLambdaBase
   public final Continuation2 create(Object obj, Continuation2 continuation)
   {
      StateUpdateCoroutine stateUpdateCoroutine = new StateUpdateCoroutine(this.viewModel, continuation);
      stateUpdateCoroutine.value = obj;
      return stateUpdateCoroutine;
   }

   @Override // app.function.TwoArgFunction
   public final Object invoke(Object obj, Object obj2)
   {
      // invoke builds a fresh instance through create and runs it at once. The first argument must
      // be a DataState.
      Object result = ((StateUpdateCoroutine) create((DataState) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
      return result;
   }

   @Override // coroutines.core.SuspendLambdaBase
   public final Object invokeSuspend(Object obj)
   {
      CoroutineSuspendMarker coroutineSuspendMarker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
      O0_2.J0(obj);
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
