package app.podcast3;

import app.content4.BrightcoveMediaId;
import app.function.TwoArgFunction;
import app.podcast.model.Episode;

import androidx.core.view.O0_2;

import continuation.Continuation2;

import coroutines.core.SuspendLambdaBase;

import intrinsics.CoroutineSuspendMarker;

import lang.Unit;

import result.ApiSuccessResult;
import result.DataState;

/**
 * On a successful DataState, this either emits the stored episode's media id or marks the podcast
 * as followed. Any other state does nothing.
 */
public final class PlaybackErrorCoroutine extends SuspendLambdaBase implements TwoArgFunction
{
   public Object value;
   public final Episode state;
   public final PodcastViewModel viewModel;

   public PlaybackErrorCoroutine(PodcastViewModel podcastViewModel, Episode episode, Continuation2 continuation)
   {
      super(2, continuation);
      this.viewModel = podcastViewModel;
      this.state = episode;
   }

   @Override // coroutines.core.SuspendLambdaBase
   public final Continuation2 create(Object obj, Continuation2 continuation)
   {
      // The episode given at construction is carried into every fresh instance.
      PlaybackErrorCoroutine playbackErrorCoroutine = new PlaybackErrorCoroutine(this.viewModel, this.state, continuation);
      playbackErrorCoroutine.value = obj;
      return playbackErrorCoroutine;
   }

   @Override // app.function.TwoArgFunction
   public final Object invoke(Object obj, Object obj2)
   {
      Object result = ((PlaybackErrorCoroutine) create((DataState) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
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
         // When the podcast is already followed, the episode is requested by its Brightcove media
         // id. Otherwise isFollowed is only set to true and nothing is emitted.
         if (((Boolean)podcastViewModel.isFollowed.getValue()).booleanValue())
         {
            podcastViewModel.episodesPager.emit(new BrightcoveMediaId(this.state.mediaId));
         }
         else
         {
            podcastViewModel.isFollowed.updateState(null, Boolean.TRUE);
         }
      }
      return Unit.INSTANCE;
   }
}
