/*
 * Coroutine body that reacts to a successful DataState for one episode. If the view model's
 * isFollowed flag is already true, it emits the episode's media id, wrapped in BrightcoveMediaId,
 * to episodesPager. Otherwise it sets isFollowed to true and emits nothing. Non-success states
 * leave everything unchanged.
 */
package app.podcast3;

import kotlin.ResultKt;
import app.content4.BrightcoveMediaId;
import kotlin.jvm.functions.Function2;
import app.podcast.model.Episode;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.result.ApiSuccessResult;
import app.result.DataState;

public final class PlaybackErrorCoroutine extends SuspendLambda implements Function2
{
   public Object value;
   /**
    * The episode fixed at construction; create copies it to each new instance, so the body always
    * uses this one.
    */
   public final Episode state;
   public final PodcastViewModel viewModel;

   public PlaybackErrorCoroutine(PodcastViewModel podcastViewModel, Episode episode, Continuation continuation)
   {
      super(2, continuation);
      this.viewModel = podcastViewModel;
      this.state = episode;
   }

   @Override // kotlin.coroutines.jvm.internal.SuspendLambda
   public final Continuation create(Object obj, Continuation continuation)
   {
      PlaybackErrorCoroutine playbackErrorCoroutine = new PlaybackErrorCoroutine(this.viewModel, this.state, continuation);
      playbackErrorCoroutine.value = obj;
      return playbackErrorCoroutine;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object obj, Object obj2)
   {
      Object result = ((PlaybackErrorCoroutine) create((DataState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
         // Example: with isFollowed false, a success sets the flag to true and emits nothing; a
         // later success emits the media id if the flag is still true.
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
